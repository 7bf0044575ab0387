/*
 * Checks the live page screen that the guide's Yes button opens with a section name and address.
 * livematch() takes English row 1, so the page under test is the standings page. No real page
 * loads here. The tests therefore call the web view's client, chrome client and download listener
 * directly through the Robolectric shadow. The offline branch is reached by clearing the active
 * network on the shadowed connectivity service before the screen is built.
 */
package com.belnebex.worldcup.live.cricketworldcup2019live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** The live page: loading, offline page, Back through history, full-screen video. */
@RunWith(RobolectricTestRunner.class)
public class LivematchTest {

    /**
     * English row 1 is the Standings section. The Yes click in the guide's dialog starts this
     * screen, and Screens.next then builds it.
     */
    private static Cw_Livematch livematch() {
        Cw_Guide guide = GuideTest.guide(R.id.tv_english, 1);
        guide.findViewById(R.id.final_cg).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_od).performClick();
        return Screens.next(guide);
    }

    @Test
    public void onlineLoadsPageInsideWebViewWithLoadingDialog() {
        Cw_Livematch live = livematch();
        assertEquals("Standings", ((TextView) live.findViewById(R.id.tv_head_clm)).getText().toString());
        WebView web = live.findViewById(R.id.webView_clm);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://www.cricketworldcup.com/standings", shadow.getLastLoadedUrl());
        WebSettings settings = web.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getDomStorageEnabled());
        assertTrue(settings.getBuiltInZoomControls());

        // Here the latest dialog is the loading dialog that the screen showed while starting the
        // load, not the guide's dialog.
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("loading......", shadowOf(loading).getMessage().toString());
        assertTrue(loading.isShowing());
        // Since no page really loads, the client's onPageFinished is called directly, and it must
        // dismiss the loading dialog.
        shadow.getWebViewClient().onPageFinished(web, shadow.getLastLoadedUrl());
        assertFalse(loading.isShowing());

        String link = "https://www.cricketworldcup.com/teams";
        // Returning true means the client handles the link itself by loading it into this same web
        // view, rather than handing it to another app.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, link));
        assertEquals(link, shadow.getLastLoadedUrl());

        // The listener turns a download into a view intent for the file's address, so another app
        // handles the file.
        shadow.getDownloadListener().onDownloadStart("https://example.org/a.pdf", "", "", "application/pdf", 1);
        Intent download = shadowOf(live).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://example.org/a.pdf", download.getDataString());
    }

    @Test
    public void offlineLoadsBundledErrorPage() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen treat itself as offline. This must be set before
        // livematch() builds the screen, because the check runs while it starts.
        shadowOf(cm).setActiveNetworkInfo(null);
        Cw_Livematch live = livematch();
        // When offline, the screen loads the page bundled in the app's assets instead of the
        // section address, and it shows a toast.
        assertEquals("file:///android_asset/error.html", shadowOf((WebView) live.findViewById(R.id.webView_clm)).getLastLoadedUrl());
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backGoesBackInHistoryElseCloses() {
        Cw_Livematch live = livematch();
        ShadowWebView web = shadowOf((WebView) live.findViewById(R.id.webView_clm));
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // With history present, Back goes back one page and keeps the screen open, and onKeyDown
        // reports the key as handled.
        web.setCanGoBack(true);
        assertTrue(live.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(live.isFinishing());

        // With no history, the same key finishes the screen instead, so the go-back count stays at
        // 1.
        web.setCanGoBack(false);
        assertTrue(live.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, web.getGoBackInvocations());
        assertTrue(live.isFinishing());
    }

    @Test
    public void fullScreenVideoCoversWindowAndRestoresOnHide() {
        Cw_Livematch live = livematch();
        WebChromeClient chrome = shadowOf((WebView) live.findViewById(R.id.webView_clm)).getWebChromeClient();
        ViewGroup decor = (ViewGroup) live.getWindow().getDecorView();
        // Portrait is set first, so the test can later see it come back even though landscape is
        // requested while the video shows.
        live.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Keeps the window's system UI flags from before full screen, to compare after the video
        // hides.
        int flags = decor.getSystemUiVisibility();
        assertNull(chrome.getDefaultVideoPoster());

        View video = new View(live);
        boolean[] hidden = {false};
        // The one-element array lets the lambda record that the client called the hide callback.
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        assertSame(decor, video.getParent());
        // Pins the exact system UI flag value while the video covers the window. Any change to the
        // flags the client sets changes this number.
        assertEquals(3846, decor.getSystemUiVisibility());
        assertNotNull(chrome.getDefaultVideoPoster());

        // Landscape is requested during the video so the restore to the saved portrait orientation
        // below is visible.
        live.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Hiding must take the view off the decor, put back the saved flags and orientation, and
        // call the callback passed in on show.
        chrome.onHideCustomView();
        assertNull(video.getParent());
        assertEquals(flags, decor.getSystemUiVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, live.getRequestedOrientation());
        assertTrue(hidden[0]);
    }
}
