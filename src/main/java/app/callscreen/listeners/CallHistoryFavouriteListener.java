/*
 * Toggles a call-history entry's favourite state on click. Utils.checkFavouriteHistory reads the
 * current state for historyId, Utils.addRemoveFavById is then called with 0 or 1, the label is
 * switched, and a "CallCheck" broadcast is sent in both branches so listeners can refresh.
 */
package app.callscreen.listeners;

import android.content.Intent;
import android.view.View;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.CallHistoryDetailActivity;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class CallHistoryFavouriteListener implements View.OnClickListener {
    public final CallHistoryDetailActivity activity;
    public final int historyId;

    public CallHistoryFavouriteListener(CallHistoryDetailActivity activity, int historyId) {
        this.activity = activity;
        this.historyId = historyId;
    }

    @Override
    public void onClick(View view) {
        // When the check returns true, 0 is passed and the label becomes the add_to_favourites
        // string. Otherwise 1 is passed and the label shows remove_from_favourites, so the text
        // always offers the opposite of the state just written.
        if (Utils.checkFavouriteHistory(this.activity, this.historyId)) {
            Utils.addRemoveFavById(this.activity, String.valueOf(this.historyId), 0);
            this.activity.addFavouriteText.setText(this.activity.getResources().getString(R.string.add_to_favourites));
            this.activity.sendBroadcast(new Intent("CallCheck"));
            return;
        }
        Utils.addRemoveFavById(this.activity, String.valueOf(this.historyId), 1);
        this.activity.addFavouriteText.setText(this.activity.getResources().getString(R.string.remove_from_favourites));
        this.activity.sendBroadcast(new Intent("CallCheck"));
    }
}
