/*
 * Decides add or remove from the stored favourite state, not from the button label, then rewrites
 * the label to match the new state.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.Activity_Contact_Detail;
import com.zentelin.callscreen.icalldialer.utils.Utils;

/**
 * The contact screen's favourite button: stars or unstars the contact, flips the button text and
 * tells the favourites list to refresh ("CallCheck").
 */
public final class FavouriteClickListener implements View.OnClickListener {
    public final Activity_Contact_Detail activity;

    public FavouriteClickListener(Activity_Contact_Detail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Already a favourite: mode 0 removes it and the button offers adding. Otherwise mode 1
        // adds it and the button offers removal.
        if (Utils.checkFavouriteHistory(activity, activity.contactId)) {
            Utils.addRemoveFavById(activity, String.valueOf(activity.contactId), 0);
            activity.favouriteButton.setText(activity.getResources().getString(R.string.add_to_favourites));
        } else {
            Utils.addRemoveFavById(activity, String.valueOf(activity.contactId), 1);
            activity.favouriteButton.setText(activity.getResources().getString(R.string.removefav));
        }
        // Sent after either branch so any receiver of "CallCheck" reloads the favourites list.
        activity.sendBroadcast(new Intent("CallCheck"));
    }
}
