/*
 * Toggles edit mode on the recent-calls screen. It works on the all-calls list when allFrame is
 * visible and on the missed list otherwise. It flips the header between editing and normal state
 * based on the edit button's text, sets the shared static RecentHistoryAdapter.editMode, and
 * refreshes that list's adapter so rows redraw for the new mode.
 */
package app.ui;

import android.view.View;

import com.zentelin.callscreen.icalldialer.R;

import app.callscreen.ui.RecentHistoryAdapter;

public final class EditToggleClickListener implements View.OnClickListener {

    public final RecentCallsView recentCallsView;

    public EditToggleClickListener(RecentCallsView recentCallsView) {
        this.recentCallsView = recentCallsView;
    }

    @Override
    public void onClick(View view) {
        RecentCallsView recentCallsView = this.recentCallsView;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter;
        // A value of 0 is View.VISIBLE; any other state, including INVISIBLE, is treated as the
        // missed tab.
        if (recentCallsView.allFrame.getVisibility() == 0) {
            // The button text is compared with the literal "Edit", while it is set from
            // R.string.edit and R.string.done, so the toggle relies on R.string.edit resolving to
            // exactly "Edit". Example: with Edit shown, a tap reveals Clear, shows done and sets
            // editMode true. The next tap sees a different text and reverses all of that.
            if (RecentCallsView.editButton.getText().equals("Edit")) {
                RecentCallsView.clearButton.setVisibility(0);
                RecentCallsView.editButton.setText(recentCallsView.activity.getString(R.string.done));
                RecentHistoryAdapter.editMode = true;
                RecentCallsView.secondView.setVisibility(0);
                RecentCallsView.bottomLine.setVisibility(8);
                adapter = recentCallsView.allCallLog;
                // A null adapter ends the click after the controls have already changed, so only
                // the refresh is skipped.
                if (adapter == null) {
                    return;
                }
            } else {
                // Visibility 4 hides Clear but keeps its space in the header, while secondView and
                // bottomLine switch between shown and gone.
                RecentCallsView.clearButton.setVisibility(4);
                RecentCallsView.editButton.setText(recentCallsView.activity.getString(R.string.edit));
                RecentHistoryAdapter.editMode = false;
                RecentCallsView.secondView.setVisibility(8);
                RecentCallsView.bottomLine.setVisibility(0);
                adapter = recentCallsView.allCallLog;
                if (adapter == null) {
                    return;
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            if (RecentCallsView.editButton.getText().equals("Edit")) {
                RecentCallsView.clearButton.setVisibility(0);
                RecentCallsView.editButton.setText(recentCallsView.activity.getString(R.string.done));
                RecentHistoryAdapter.editMode = true;
                RecentCallsView.secondView.setVisibility(0);
                RecentCallsView.bottomLine.setVisibility(8);
                adapter = recentCallsView.missedCallLog;
                if (adapter == null) {
                    return;
                }
            } else {
                RecentCallsView.clearButton.setVisibility(4);
                RecentCallsView.editButton.setText(recentCallsView.activity.getString(R.string.edit));
                RecentHistoryAdapter.editMode = false;
                RecentCallsView.secondView.setVisibility(8);
                RecentCallsView.bottomLine.setVisibility(0);
                adapter = recentCallsView.missedCallLog;
                if (adapter == null) {
                    return;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
}
