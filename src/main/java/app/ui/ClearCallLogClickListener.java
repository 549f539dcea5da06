/*
 * Clears call history when the clear control is tapped. It deletes the system call log rows
 * through the content resolver with no selection and empties the all-calls adapter. It then leaves
 * edit mode by restoring the same header state that EditToggleClickListener sets when editing
 * ends.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;
import android.provider.CallLog;
import android.view.View;

import com.zentelin.callscreen.icalldialer.R;

import app.callscreen.ui.RecentHistoryAdapter;

public final class ClearCallLogClickListener implements View.OnClickListener {

    public final RecentCallsView recentCallsView;

    public ClearCallLogClickListener(RecentCallsView recentCallsView) {
        this.recentCallsView = recentCallsView;
    }

    @Override
    public void onClick(View view) {
        Uri.parse("content://call_log/calls");
        RecentCallsView recentCallsView = this.recentCallsView;
        // Empty views are attached first, so both lists can fall back to their empty layouts once
        // the data is gone.
        recentCallsView.allRecycler.setEmptyView(recentCallsView.allEmptyLayout);
        recentCallsView.missedRecycler.setEmptyView(recentCallsView.missedEmptyLayout);
        RecentHistoryAdapter adapter = recentCallsView.allCallLog;
        if (adapter != null) {
            Context context = adapter.activity;
            // The delete and clear are skipped when the adapter has no activity or item list, but
            // the edit-mode controls below are reset either way.
            if (context != null && adapter.items != null) {
                context.getContentResolver().delete(CallLog.Calls.CONTENT_URI, null, null);
                adapter.items.clear();
                adapter.notifyDataSetChanged();
            }
        }
        RecentCallsView.clearButton.setVisibility(4);
        RecentCallsView.editButton.setText(recentCallsView.activity.getString(R.string.edit));
        RecentHistoryAdapter.editMode = false;
        RecentCallsView.secondView.setVisibility(8);
        RecentCallsView.bottomLine.setVisibility(0);
    }
}
