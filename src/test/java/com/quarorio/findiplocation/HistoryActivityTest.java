/*
 * Drives the history list screen under Robolectric. Each test fills the table with saved, builds
 * HistoryActivity, idles the main looper so that posted work such as the stub ad load runs, and
 * then reads rows from the RecyclerView, clicks views or picks menu items. The checks cover the
 * launcher opening an empty history, newest-first order and opening a lookup, the copy button,
 * both answers of the clear-history dialog, clearing with nothing saved, and the up arrow.
 */
package com.quarorio.findiplocation;

import static com.quarorio.findiplocation.DbClassOfHistoryTest.saved;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    private HistoryActivity start() {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // setup() runs the lifecycle to resumed, but work posted to the main looper, such as the
        // ad stub's load callback, runs only when the looper is idled; isLoaded() would still be
        // false without this step.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View row(HistoryActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.historyList);
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so this
        // helper only works for rows that are on screen.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Chooses the menu item as the action bar would: from the menu the activity inflates. */
    private static void choose(HistoryActivity activity, int id) {
        // The PopupMenu is never shown; it only supplies a real Menu for the activity to inflate
        // its options into, as the action bar would.
        Menu menu = new PopupMenu(activity, null).getMenu();
        activity.onCreateOptionsMenu(menu);
        MenuItem item = menu.findItem(id);
        // Every caller of this helper must pass the clear-history item, because this check fails
        // for any other item.
        assertEquals("Clear history", item.getTitle().toString());
        activity.onOptionsItemSelected(item);
    }

    /** The app's start: the manifest's launcher activity, opened with no history yet. */
    @Test
    public void launcherOpensEmptyHistoryWithToastAndNoAd() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The intent is taken from the manifest's launcher entry, so this test fails if another
        // activity becomes the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity instanceof HistoryActivity);
        assertEquals("History", ((HistoryActivity) activity).getSupportActionBar().getTitle());
        assertEquals("No History", ShadowToast.getTextOfLatestToast());
        // With an empty history the interstitial is never created, so the field stays null.
        assertNull(((HistoryActivity) activity).mInterstitialAd);
    }

    @Test
    public void listsEachLookupOnceNewestFirstAndTapOpensThatLookup() {
        // Saved oldest to newest: A first, D last.
        saved("A", "B", "C", "D");
        HistoryActivity activity = start();

        // Position 0 holds the lookup saved last, which shows that the list reverses the table's
        // order.
        assertEquals("D", text(row(activity, 0), R.id.currentIp));
        assertEquals("D date", text(row(activity, 0), R.id.currentDate));
        assertEquals("D country", text(row(activity, 0), R.id.currentCountry));
        assertEquals("C", text(row(activity, 1), R.id.currentIp));
        assertEquals("B", text(row(activity, 2), R.id.currentIp));
        // The ad exists once there is history, and it is loaded because start() idled the looper
        // after the stub posted its load.
        assertTrue(activity.mInterstitialAd.isLoaded());

        // The row's country line takes the click; the intent it starts is then used to build the
        // detail screen, which must show the same lookup D.
        row(activity, 0).findViewById(R.id.currentCountry).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(HistoryViewActivity.class.getName(), opened.getComponent().getClassName());
        HistoryViewActivity view = Robolectric.buildActivity(HistoryViewActivity.class, opened)
                .setup().get();
        assertEquals("D", ((TextView) view.findViewById(R.id.getIpResult)).getText().toString());
    }

    @Test
    public void copyIconPutsAddressOnClipboard() {
        saved("1.1.1.1", "8.8.8.8");
        HistoryActivity activity = start();

        row(activity, 1).findViewById(R.id.copyBtn).performClick();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("1.1.1.1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied ! You can paste it anywhere", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearHistoryAsksThenDeletesOrLeavesAll() {
        DbClassOfHistory history = saved("1.1.1.1");
        HistoryActivity activity = start();

        choose(activity, R.id.dltTable);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Attention", shadowOf(dialog).getTitle().toString());
        assertEquals("Are you sure to clear all history", shadowOf(dialog).getMessage().toString());
        // The negative button must only close the dialog: the activity stays open and the one
        // saved row remains.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The dismissal and any posted work only finish once the looper idles, so the checks come
        // after this step.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertEquals(1, history.getAllhistory().size());

        // Choosing the item again opens a new dialog, so the latest dialog is read again.
        choose(activity, R.id.dltTable);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("DELETE", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // The positive button must delete every row and then finish the activity.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, history.getAllhistory().size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void clearWithNoHistoryOnlyTells() {
        HistoryActivity activity = start();

        // With an empty table the item shows a toast, and the assertion below checks that no
        // dialog was opened.
        choose(activity, R.id.dltTable);

        assertEquals("There is no history to delete", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void upArrowClosesScreen() {
        HistoryActivity activity = start();

        // RoboMenuItem supplies a bare item carrying android.R.id.home, the id the up arrow sends.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));

        assertTrue(activity.isFinishing());
    }
}
