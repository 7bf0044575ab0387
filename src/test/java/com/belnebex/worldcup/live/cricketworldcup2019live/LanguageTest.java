/*
 * Checks the language screen that the start screen's Start button opens. Each language button
 * starts the section list with a "Position" extra holding the language index: 0 for English and 1
 * for Hindi. The policy link leaves the app through a browsable view intent. The back icon and the
 * home icon each only finish the screen.
 */
package com.belnebex.worldcup.live.cricketworldcup2019live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The language choice. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    /**
     * Goes through the splash and the start screen, then taps Start; Screens.tap returns the
     * activity that the click started.
     */
    private static Cw_Language language() {
        return Screens.tap(Screens.launch(), R.id.tv_start);
    }

    @Test
    public void languagesOpenSectionsAndPolicyOpensInBrowser() {
        Cw_Language language = language();
        language.findViewById(R.id.tv_english).performClick();
        Intent english = shadowOf(language).getNextStartedActivity();
        assertEquals(Cw_Selections.class.getName(), english.getComponent().getClassName());
        // The default is -1, so a missing extra fails here instead of reading as English's 0.
        assertEquals(0, english.getIntExtra("Position", -1));
        language.findViewById(R.id.tv_hindi).performClick();
        // Each getNextStartedActivity call consumes one intent, so this reads the Hindi click's
        // intent and not the English one again.
        assertEquals(1, shadowOf(language).getNextStartedActivity().getIntExtra("Position", -1));

        language.findViewById(R.id.tv_policy).performClick();
        Intent policy = shadowOf(language).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertTrue(policy.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals("https://policy.example/p/privacy-policy.html?m=1", policy.getDataString());
    }

    @Test
    public void backAndHomeIconsCloseTheScreen() {
        Cw_Language back = language();
        back.findViewById(R.id.iv_back_cl).performClick();
        assertTrue(back.isFinishing());
        // The home icon gets a fresh screen, because the first one is already finishing.
        Cw_Language home = language();
        home.findViewById(R.id.iv_home_cl).performClick();
        assertTrue(home.isFinishing());
    }
}
