/*
 * Checks the guide screen that opens after a language button and a row of the section list are
 * picked. The guide() helper builds that screen, and LivematchTest reuses it. Each test uses the
 * screen's real click handlers and then reads back the texts, the confirmation dialog and any
 * intents the screen started. The intents are only recorded, so the started screens never run. The
 * open button must go through the dialog first: No starts nothing, and Yes starts the live screen
 * with the section's title and address as extras.
 */
package com.belnebex.worldcup.live.cricketworldcup2019live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The guide: texts by language, the open-web dialog, Back and home. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    /**
     * Reaches the guide the way a user does: launch, Start, the language button, then the tapped
     * row. languageId is the id of the language button, so R.id.tv_english with row 0 gives the
     * English first section.
     */
    static Cw_Guide guide(int languageId, int row) {
        Cw_Selections selections = SelectionsTest.selections(languageId);
        SelectionsTest.tapRow(selections, row);
        return Screens.next(selections);
    }

    private static String text(Cw_Guide guide, int id) {
        return ((TextView) guide.findViewById(id)).getText().toString();
    }

    @Test
    public void englishGuideOpensLiveMatchThroughDialog() {
        Cw_Guide guide = guide(R.id.tv_english, 0);
        assertEquals("Match Fixtures", text(guide, R.id.tv_head_cg));
        assertEquals("Open Match Fixtures", text(guide, R.id.final_cg));
        assertTrue(text(guide, R.id.tv_disc_cg).contains("The web version allows users"));

        // Drops intents left over from earlier screens, so the null check below only sees what the
        // No button started.
        shadowOf(guide).clearNextStartedActivities();
        guide.findViewById(R.id.final_cg).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, dialog.findViewById(R.id.progressBarOd).getVisibility());
        dialog.findViewById(R.id.no_od).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(guide).getNextStartedActivity());

        guide.findViewById(R.id.final_cg).performClick();
        dialog.findViewById(R.id.yes_od).performClick();
        assertFalse(dialog.isShowing());
        // The live screen gets the section name under "Name" and its address under "Urls". These
        // keys must match the extras the live screen reads.
        Intent live = shadowOf(guide).getNextStartedActivity();
        assertEquals(Cw_Livematch.class.getName(), live.getComponent().getClassName());
        assertEquals("Match Fixtures", live.getStringExtra("Name"));
        assertEquals("https://www.cricketworldcup.com/fixtures", live.getStringExtra("Urls"));
    }

    @Test
    public void hindiGuideShowsHindiTexts() {
        // Under Hindi, row 1 is the second section, and its heading and button text come out in
        // Hindi.
        Cw_Guide guide = guide(R.id.tv_hindi, 1);
        assertEquals("स्टैंडिंग", text(guide, R.id.tv_head_cg));
        assertEquals("स्टैंडिंग खोलें", text(guide, R.id.final_cg));
        assertTrue(text(guide, R.id.tv_disc_cg).contains("वेब संस्करण"));
    }

    @Test
    public void homeOpensStartScreenAndBackCloses() {
        Cw_Guide guide = guide(R.id.tv_english, 0);
        guide.findViewById(R.id.iv_home_cg).performClick();
        Intent home = shadowOf(guide).getNextStartedActivity();
        assertEquals(Cw_Starts.class.getName(), home.getComponent().getClassName());
        // Only the CLEAR_TOP bit is tested, so the guide may add other flags without failing this
        // check.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // Back finishes the guide rather than starting a screen.
        guide.findViewById(R.id.iv_back_cg).performClick();
        assertTrue(guide.isFinishing());
    }
}
