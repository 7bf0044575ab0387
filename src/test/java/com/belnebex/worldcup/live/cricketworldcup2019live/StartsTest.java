/*
 * Checks the start screen that the splash opens. On start, the screen loads ads, and the load ends
 * with no fill. It also requests the permissions in Cw_Starts.Permissions unless all are already
 * granted. Start opens the language screen, and Share opens a chooser with the app's store
 * address. Back shows an exit dialog: Yes starts the home screen, finishes the screen and exits
 * with status 0, which a temporary security manager intercepts. Rate opens the store app's link,
 * or the store web page when only a browser can take a link.
 */
package com.belnebex.worldcup.live.cricketworldcup2019live;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

/** The start screen: ads, permissions, Start, Share and the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class StartsTest {
    /**
     * Permissions are granted on this shared application, and its package name builds the expected
     * store links.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startScreenLoadsAdsAsksPermissionsAndStartOpensLanguage() {
        // The cast holds because launch returns whatever the splash started, which is the start
        // screen.
        Cw_Starts starts = (Cw_Starts) Screens.launch();
        // No ad is filled: the native ad area drops its spinner and says so.
        assertEquals(View.GONE, starts.findViewById(R.id.progressBar_starts).getVisibility());
        assertEquals("Error loading ads", ShadowToast.getTextOfLatestToast());
        // The request must carry the screen's own permission array, in the same order.
        assertArrayEquals(starts.Permissions, shadowOf(starts).getLastRequestedPermission().requestedPermissions);

        assertEquals(Cw_Language.class, Screens.tap(starts, R.id.tv_start).getClass());
    }

    @Test
    public void permissionsAreAskedOnlyWhileOneIsMissing() {
        // This Cw_Starts instance is built only to read its permission array and is never started.
        String[] permissions = new Cw_Starts().Permissions;
        shadowOf(app).grantPermissions(permissions[0]);
        // With only the first permission granted, hasPermissions is still false, because it needs
        // every permission in the array.
        assertFalse(Cw_Starts.hasPermissions(app, permissions));

        shadowOf(app).grantPermissions(permissions);
        assertTrue(Cw_Starts.hasPermissions(app, permissions));
        // Once all are granted, launching the screen requests nothing.
        assertNull(shadowOf(Screens.launch()).getLastRequestedPermission());
    }

    @Test
    public void shareOpensChooserWithStoreLink() {
        Cw_Starts starts = (Cw_Starts) Screens.launch();
        starts.findViewById(R.id.tv_share).performClick();

        Intent chooser = shadowOf(starts).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("choose one", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String name = starts.getString(R.string.app_name);
        assertEquals(name, send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The share text is the app name, a blank line, and then the store address built from the
        // package name.
        assertEquals(name + "\n\nhttps://play.google.com/store/apps/details?id=" + app.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backShowsExitDialogAndExitGoesHomeAndEndsTheProcess() {
        Cw_Starts starts = (Cw_Starts) Screens.launch();
        starts.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, dialog.findViewById(R.id.progressBarEd).getVisibility());
        // Back on the dialog dismisses it without exiting.
        dialog.onBackPressed();
        assertFalse(dialog.isShowing());

        // Back is pressed again so the exit dialog is showing when Yes is clicked.
        starts.onBackPressed();
        int[] status = {-1};
        SecurityManager previous = System.getSecurityManager();
        // System.exit consults the security manager first. checkExit records the status and
        // throws, so the test JVM keeps running. checkPermission is left empty so that the manager
        // can later be replaced and other permission checks do not fail.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit " + code);
            }
        });
        try {
            // The exception from checkExit stops the click handler at the exit call and is
            // expected here.
            dialog.findViewById(R.id.yes_ed).performClick();
        } catch (SecurityException expected) {
        } finally {
            // Restoring the previous manager in finally keeps later tests free of the exit trap,
            // whatever the click throws.
            System.setSecurityManager(previous);
        }
        assertEquals(0, status[0]);
        // The home intent was started before the exit call, so it is still recorded.
        Intent home = shadowOf(starts).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(starts.isFinishing());
    }

    @Test
    public void rateOpensStoreAppElseStorePageAndClosesDialog() {
        Cw_Starts starts = (Cw_Starts) Screens.launch();
        String page = "details?id=" + app.getPackageName();
        starts.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.rate_ed).performClick();
        // While activities are not checked, any intent counts as started, so the first choice, the
        // market-scheme store link, is taken.
        assertEquals("market://" + page, shadowOf(starts).getNextStartedActivity().getDataString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // No store app: only a browser takes the link.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        // With activity checking on, starting an intent that nothing resolves fails. The market
        // link is then refused, and the screen falls back to the http store page, which only the
        // added browser's filter accepts.
        shadowOf(app).checkActivities(true);
        starts.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.rate_ed).performClick();
        assertEquals("http://play.google.com/store/apps/" + page, shadowOf(starts).getNextStartedActivity().getDataString());
        // The dialog closes on the fallback path as well.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
