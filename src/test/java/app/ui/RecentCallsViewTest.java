/*
 * Covers the recents tab. Four calls are seeded one minute apart and the activity opens with
 * permissions. The tests read the rendered list and the view's item lists, tap a row to call, and
 * delete rows with edit and clear, counting what is left in the provider's calls table with SQL.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.Activity_SimSelection_Dailogs;
import com.zentelin.callscreen.icalldialer.activity.MainActivity;
import com.zentelin.callscreen.icalldialer.model.ContactHistoryBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The recents tab: all and missed lists, call a row, delete a row, clear the log. */
@RunWith(RobolectricTestRunner.class)
public class RecentCallsViewTest {
    private final MainRig rig = new MainRig();

    @After
    public void tearDown() {
        rig.done();
    }

    private MainActivity recentsTab() {
        // Calls are one to four minutes old, so newest first they run 5550001 to 5550004; type 3
        // is the call log's missed type.
        long now = System.currentTimeMillis();
        rig.host.addCall("5550001", 3, now - 60_000, 0);
        rig.host.addCall("5550002", 2, now - 120_000, 30);
        rig.host.addCall("5550003", 3, now - 180_000, 0);
        rig.host.addCall("5550004", 1, now - 240_000, 30);
        MainActivity a = rig.granted().main();
        MainRig.tab(a, R.id.img_recent);
        return a;
    }

    private long calls() {
        return DatabaseUtils.longForQuery(rig.host.db, "SELECT COUNT(*) FROM calls", null);
    }

    @Test
    public void missedListHoldsOnlyMissedCalls() {
        MainActivity a = recentsTab();
        String shown = MainRig.texts(a.findViewById(R.id.recent_all_recycler_view));
        // The list shows numbers with a dash, so "5550001" appears as "555-0001".
        assertTrue(shown, shown.contains("555-0001") && shown.contains("555-0002"));
        StringBuilder missed = new StringBuilder();
        for (Object o : a.recentCallsView.missedCallLog.items) missed.append(((ContactHistoryBean) o).getPhoneNumber()).append(' ');
        // Only the two type-3 calls are in the missed list, newest first.
        assertEquals("5550001 5550003 ", missed.toString());
        // The oldest call is the last row above the "show all" footer.
        java.util.ArrayList all = a.recentCallsView.allCallLog.items;
        // The all list ends with a footer item, so the oldest call sits at size minus 2.
        assertEquals("5550004", ((ContactHistoryBean) all.get(all.size() - 2)).getPhoneNumber());
        // ... and the footer row shows only its button
        RecyclerView list = a.findViewById(R.id.recent_all_recycler_view);
        // Creates and binds a holder directly at the footer position, so its text can be read
        // whether or not the list laid that row out.
        RecyclerView.ViewHolder footer = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(footer, all.size() - 1);
        assertEquals("Show all history|", MainRig.texts(footer.itemView));
    }

    @Test
    public void tapOnRowCallsItsNumber() {
        MainActivity a = recentsTab();
        ((RecyclerView) a.findViewById(R.id.recent_all_recycler_view)).getChildAt(0).performClick();
        Intent call = rig.next();
        assertEquals(Activity_SimSelection_Dailogs.class.getName(), call.getComponent().getClassName());
        assertEquals("5550001", call.getStringExtra("num"));
    }

    @Test
    public void editDeletesOneRowAndClearEmptiesTheLog() {
        MainActivity a = recentsTab();
        MainRig.click(a, R.id.recent_txt_call_log_edit);
        RecyclerView list = a.findViewById(R.id.recent_all_recycler_view);
        // Edit mode shows a delete icon on each row; deleting the first leaves three rows in the
        // table.
        list.getChildAt(0).findViewById(R.id.img_call_log_delete).performClick();
        MainRig.idle();
        assertEquals(3, calls());
        MainRig.click(a, R.id.recent_txt_call_log_clear);
        // Clear removes every remaining call, and the view then shows its empty layout.
        assertEquals(0, calls());
        assertEquals(View.VISIBLE, a.findViewById(R.id.recent_all_emptyLayout).getVisibility());
    }
}
