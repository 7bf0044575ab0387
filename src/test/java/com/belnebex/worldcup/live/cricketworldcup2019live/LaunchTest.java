package com.belnebex.worldcup.live.cricketworldcup2019live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts the app as its launcher does: the manifest's MAIN/LAUNCHER entry shows the
 * splash for 3 s, then the start screen. This is the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherEntryShowsSplashThenStartScreen() {
        Activity splash = Screens.launcherEntry();
        assertEquals(Cw_Splash.class, splash.getClass());

        // Idles just short of the splash delay. At 2900 ms it must still be open, and 100 ms more
        // reaches 3000 ms, when it finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());

        // The start screen is built from the intent the splash started.
        Activity starts = Screens.next(splash);
        assertEquals(Cw_Starts.class, starts.getClass());
        assertTrue(starts.findViewById(R.id.tv_start).isShown());
        System.out.println("Launched " + splash.getClass().getSimpleName() + ", now on the start screen");
    }
}
