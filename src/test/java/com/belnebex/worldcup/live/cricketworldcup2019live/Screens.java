package com.belnebex.worldcup.live.cricketworldcup2019live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Follows the app as a user does: each screen opens from the intent that the one before it started. */
final class Screens {

    /** Starts the activity named by the manifest's launcher entry, as the launcher does. */
    static Activity launcherEntry() {
        // Uses the package manager's launch intent, so the manifest's launcher entry decides which
        // activity opens first.
        return open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    /** Starts the launcher entry, lets its 3 s pass, and opens what it started. */
    static Activity launch() {
        Activity splash = launcherEntry();
        // Three seconds of idle let the splash's delayed start run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return next(splash);
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            // The class comes from the intent's component, so an intent without one throws here.
            // The cast to T is unchecked: a wrong type fails only where the caller uses the
            // result.
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() runs the lifecycle through resume and makes the activity visible, so views
            // and click listeners exist on return.
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static <T extends Activity> T next(Activity from) {
        // Takes the oldest pending started intent. When nothing was started it is null, and open
        // throws.
        return open(shadowOf(from).getNextStartedActivity());
    }

    static <T extends Activity> T tap(Activity from, int viewId) {
        from.findViewById(viewId).performClick();
        return next(from);
    }
}
