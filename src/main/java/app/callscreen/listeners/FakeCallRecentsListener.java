/*
 * Tap handler that switches the fake-call screen to its recents panel. It hides settingsHelper,
 * shows recentPanel under the recents title, and gives the RecyclerView a new MixedListAdapter
 * over the "recents" list read from Paper. Paper falls back to an empty list when nothing is
 * stored, and the list is read again on each tap.
 */
package app.callscreen.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callscreen.ui.MixedListAdapter;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.FakeCallActivity;

import io.paperdb.Paper;

import java.util.ArrayList;

public final class FakeCallRecentsListener implements View.OnClickListener {

    public final FakeCallActivity activity;

    public FakeCallRecentsListener(FakeCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.settingsHelper.hide();
        activity.showPanel(
                activity.recentPanel, 8, 8,
                activity.getString(R.string.recents), 8);
        // The fake calls CallSchedulerActivity saved, one row each.
        ((RecyclerView) activity.findViewById(R.id.recyclerView)).setAdapter(
                new MixedListAdapter(activity, null, Paper.book().read("recents", new ArrayList())));
    }
}
