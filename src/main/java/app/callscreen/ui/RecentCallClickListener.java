/*
 * Click handler for a recent-call row. It passes the stored number string to the adapter's
 * CallLogActions.callNumber, and does nothing when the adapter has no listener set.
 */
package app.callscreen.ui;

import android.view.View;

import app.callscreen.callbacks.CallLogActions;

public final class RecentCallClickListener implements View.OnClickListener {

    public final RecentCallsAdapter adapter;
    public final String entryValue;

    public RecentCallClickListener(RecentCallsAdapter recentCallsAdapter, String entryValue) {
        this.adapter = recentCallsAdapter;
        this.entryValue = entryValue;
    }

    @Override
    public void onClick(View view) {
        CallLogActions callLogActions = this.adapter.listener;
        if (callLogActions != null) {
            callLogActions.callNumber(entryValue);
        }
    }
}
