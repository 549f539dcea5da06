/*
 * Fills the call-log screen's two lists when a history load finishes. Each incoming list is
 * null-guarded to empty and then bound to its RecyclerView. The adapter is created on the first
 * delivery and refreshed in place after that. Once both lists are bound, the spinner is hidden and
 * each tab's empty view is toggled from its own list's size.
 */
package listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.CallLogActivity;

import java.util.ArrayList;

import app.callscreen.ui.RecentHistoryAdapter;
import app.calllog.HistoryCallback;

/**
 * Receives the call log read by HistoryTask for the call-log screen (kind 1): the full list goes to
 * the "All" tab and the second list to the "Missed" tab, each with its empty view.
 */
public final class HistoryLoadCallback implements HistoryCallback {
    public final int kind;
    public final CallLogActivity activity;

    public HistoryLoadCallback(int kind, CallLogActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void setSuggestions(ArrayList history, ArrayList missedHistory) {
        CallLogActivity act = activity;
        // A load can finish after the screen has started closing, so its views are left alone in
        // that case.
        if (act.isFinishing()) {
            return;
        }
        // A null list becomes an empty one, so neither the adapters nor the isEmpty checks below
        // ever see null.
        ArrayList all = history != null ? history : new ArrayList();
        ArrayList missed = missedHistory != null ? missedHistory : new ArrayList();
        if (act.allAdapter == null) {
            act.allAdapter = new RecentHistoryAdapter(act, all, false);
            act.allRecyclerView.setAdapter(act.allAdapter);
        } else {
            // Swapping the items and notifying keeps the same adapter, so a reload does not rebind
            // the RecyclerView.
            act.allAdapter.items = all;
            act.allAdapter.notifyDataSetChanged();
        }
        if (act.missedAdapter == null) {
            act.missedAdapter = new RecentHistoryAdapter(act, missed, false);
            act.missedRecyclerView.setAdapter(act.missedAdapter);
        } else {
            act.missedAdapter.items = missed;
            act.missedAdapter.notifyDataSetChanged();
        }
        act.progressLayout.setVisibility(View.GONE);
        // The two tabs are judged separately: for example, an empty missed list with a non-empty
        // full list shows only the Missed tab's empty view.
        act.allEmptyLayout.setVisibility(all.isEmpty() ? View.VISIBLE : View.GONE);
        act.missedEmptyLayout.setVisibility(missed.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
