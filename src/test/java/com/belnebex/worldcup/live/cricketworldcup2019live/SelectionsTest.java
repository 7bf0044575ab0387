/*
 * Checks the six-row section list in English and in Hindi. selections() reaches the list through
 * launch, Start and a language button. tapRow() clicks a row through the list's own item click
 * path, and GuideTest builds on both helpers. A row click starts the guide with three extras: the
 * language index as "Position", the row label as "Name", and the row's address from the optionsUrl
 * array, which both languages share.
 */
package com.belnebex.worldcup.live.cricketworldcup2019live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The section list, for both languages. */
@RunWith(RobolectricTestRunner.class)
public class SelectionsTest {

    /**
     * languageId is the view id of the language button to tap, either R.id.tv_english or
     * R.id.tv_hindi.
     */
    static Cw_Selections selections(int languageId) {
        return Screens.tap(Screens.tap(Screens.launch(), R.id.tv_start), languageId);
    }

    static void tapRow(Cw_Selections selections, int row) {
        ListView list = selections.findViewById(R.id.listView_csel);
        // performItemClick needs a row view, so one is built from the adapter with no recycled
        // view. Passing row as both the position and the id gives the item listener the row index.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    }

    private static void assertList(Cw_Selections selections, String heading, String[] labels) {
        assertEquals(heading, ((TextView) selections.findViewById(R.id.tv_head_csel)).getText().toString());
        ListView list = selections.findViewById(R.id.listView_csel);
        ListAdapter adapter = list.getAdapter();
        // Each language has exactly six rows. The loop then checks each label of the given array
        // against the row at the same index.
        assertEquals(6, adapter.getCount());
        for (int i = 0; i < labels.length; i++) {
            TextView row = adapter.getView(i, null, list).findViewById(R.id.tv_items_lv_cw);
            assertEquals(labels[i], row.getText().toString());
        }
    }

    @Test
    public void englishListOpensGuideForTappedRow() {
        Cw_Selections selections = selections(R.id.tv_english);
        // The expected labels are read from the screen's own optionsE array, so the test follows
        // any change to them.
        assertList(selections, "World Cup 2019", selections.optionsE);

        tapRow(selections, 2);
        Intent guide = shadowOf(selections).getNextStartedActivity();
        assertEquals(Cw_Guide.class.getName(), guide.getComponent().getClassName());
        // Position stays 0 for English whichever row is tapped, and row 2 is the Teams section.
        assertEquals(0, guide.getIntExtra("Position", -1));
        assertEquals("Teams", guide.getStringExtra("Name"));
        assertEquals(selections.optionsUrl[2], guide.getStringExtra("Urls"));
    }

    @Test
    public void hindiListShowsHindiLabelsAndPassesThem() {
        Cw_Selections selections = selections(R.id.tv_hindi);
        assertList(selections, "विश्व कप 2019", selections.optionsH);

        tapRow(selections, 5);
        Intent guide = shadowOf(selections).getNextStartedActivity();
        assertEquals(1, guide.getIntExtra("Position", -1));
        // The Hindi label itself is passed as the name, so the guide receives the Hindi title.
        assertEquals(selections.optionsH[5], guide.getStringExtra("Name"));
        assertEquals(selections.optionsUrl[5], guide.getStringExtra("Urls"));
    }

    @Test
    public void homeRestartsStartScreenAndBackCloses() {
        Cw_Selections selections = selections(R.id.tv_english);
        selections.findViewById(R.id.iv_home_csel).performClick();
        Intent home = shadowOf(selections).getNextStartedActivity();
        assertEquals(Cw_Starts.class.getName(), home.getComponent().getClassName());
        // The whole flag set is compared: home here clears the task and starts afresh, unlike the
        // guide's CLEAR_TOP-only check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());

        selections.findViewById(R.id.iv_back_csel).performClick();
        assertTrue(selections.isFinishing());
    }
}
