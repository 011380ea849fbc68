/*
 * Tests the detail screen for one saved lookup. open saves a model into the history table and
 * starts HistoryViewActivity with the intent extra "pos" set to its position; the tests then read
 * the address view, the action bar title and the RecyclerView of title and value rows.
 * checkShownRows only sees the rows laid out at that moment, so the scrolling test calls it after
 * each scroll step to reach rows that are bound as views get recycled.
 */
package com.quarorio.findiplocation;

import static com.quarorio.findiplocation.DbClassOfHistoryTest.lookup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class HistoryViewActivityTest {

    private HistoryViewActivity open(IpModel model, int pos) {
        // Each test saves only this one model, so position 0 is the only position these tests
        // pass.
        new DbClassOfHistory(RuntimeEnvironment.getApplication()).InputData(model);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HistoryViewActivity.class)
                .putExtra("pos", pos);
        return Robolectric.buildActivity(HistoryViewActivity.class, intent).setup().get();
    }

    /** Each row on screen shows its title and value unless the value is empty. */
    private static void checkShownRows(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.content_name);
            TextView value = row.findViewById(R.id.content_configure);
            // A row counts as empty when its value text has zero length; its title and value must
            // then both be hidden, and both visible otherwise.
            boolean empty = value.getText().length() == 0;
            assertEquals(name.getText() + " shown", !empty, name.getVisibility() == View.VISIBLE);
            assertEquals(!empty, value.getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void showsLookupWithAllRowsInAssetFont() {
        HistoryViewActivity activity = open(lookup("8.8.8.8"), 0);

        assertEquals("8.8.8.8", ((TextView) activity.findViewById(R.id.getIpResult)).getText().toString());
        assertEquals("8.8.8.8 date", activity.getSupportActionBar().getTitle().toString());
        RecyclerView list = activity.findViewById(R.id.myRecylerView);
        assertEquals(14, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        TextView name = first.findViewById(R.id.content_name);
        assertEquals("Country", name.getText().toString());
        assertEquals("8.8.8.8 country",
                ((TextView) first.findViewById(R.id.content_configure)).getText().toString());
        // The font description records the asset path the typeface was loaded from, so this checks
        // that the row title uses the bundled font.
        assertEquals("fonts/sang.ttf", shadowOf(name.getTypeface()).getFontDescription().getFamilyName());
    }

    @Test
    public void onlyEmptyRowsHiddenAfterScrolling() {
        IpModel model = lookup("8.8.8.8");
        // Blanking one field makes exactly one row empty; because rows are recycled while
        // scrolling, a view that showed the blank row must become visible again when it is bound
        // to a filled row.
        model.setRegion("");
        HistoryViewActivity activity = open(model, 0);
        RecyclerView list = activity.findViewById(R.id.myRecylerView);
        checkShownRows(list);

        // Scrolls 50 pixels at a time until the list can go no further, checking the rows on
        // screen after each step; at the end, position 13, the last of the 14 rows, must be laid
        // out.
        while (list.canScrollVertically(1)) {
            list.scrollBy(0, 50);
            checkShownRows(list);
        }
        assertNotNull(list.findViewHolderForAdapterPosition(13));
    }

    @Test
    public void upArrowClosesScreen() {
        HistoryViewActivity activity = open(lookup("8.8.8.8"), 0);

        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));

        assertTrue(activity.isFinishing());
    }
}
