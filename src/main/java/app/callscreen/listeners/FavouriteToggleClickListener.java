/*
 * Toggles the call screen's contact in favourites and updates the button label; both branches
 * broadcast CallCheck.
 */
package app.callscreen.listeners;

import android.content.Intent;
import android.view.View;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class FavouriteToggleClickListener implements View.OnClickListener { public final ParentCallActivity activity;
    public FavouriteToggleClickListener(ParentCallActivity a) { this.activity = a; }
    @Override
    public void onClick(View v) {
        // A contact already in favourites is removed with flag 0 and the button then offers
        // adding; otherwise flag 1 adds it and the button offers removal.
        if (Utils.checkFavouriteHistory(activity, activity.contactId)) {
            // The contact id is passed in its String form.
            Utils.addRemoveFavById(activity, String.valueOf(activity.contactId), 0);
            activity.favouriteButton.setText(activity.getResources().getString(R.string.add_to_favourites));
            activity.sendBroadcast(new Intent("CallCheck"));
        } else {
            Utils.addRemoveFavById(activity, String.valueOf(activity.contactId), 1);
            activity.favouriteButton.setText(activity.getResources().getString(R.string.remove_from_favourites));
            activity.sendBroadcast(new Intent("CallCheck"));
        }
    }
}
