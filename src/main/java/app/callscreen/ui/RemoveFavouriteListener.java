/*
 * Removes one favourite through the FavouritesPresenter behind owner.contactActions; nothing
 * happens when that is null. On success it drops the entry from the presenter's list, resets the
 * edit controls and broadcasts broadcast_refresh_favourite. It then points the adapter at the
 * updated list.
 */
package app.callscreen.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import listeners.ContactActions;
import app.ui.FavouritesPresenter;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.model.recent.SimpleContact;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class RemoveFavouriteListener implements View.OnClickListener {
    public RemoveFavouriteListener(FavouriteContactsAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    public final int position;
    public final FavouriteContactsAdapter owner;

    @Override
    public void onClick(View view){
        ContactActions contactActions = owner.contactActions;
        if (contactActions != null) {
            // contactActions must be a FavouritesPresenter, or the cast throws.
            FavouritesPresenter presenter = (FavouritesPresenter) contactActions;
            int size = presenter.favourites.size();
            Context context = presenter.activity;
            // The size test runs first, so an out-of-range position reaches the toast instead of
            // throwing: position 3 with 3 favourites shows the toast. A false result from
            // removeFromFavourite also lands there and leaves the list unchanged.
            if (size > position && Utils.removeFromFavourite(context, String.valueOf(((SimpleContact) presenter.favourites.get(position)).getContactID()))) {
                // position is an int, so this removes by index, not by object.
                presenter.favourites.remove(position);
                // Leave edit mode once the contact is removed
                FavouritesPresenter.reloadPending = true;
                FavouritesPresenter.clearText.setVisibility(View.GONE);
                presenter.addButton.setVisibility(View.VISIBLE);
                presenter.editButton.setText(context.getString(R.string.edit));
                context.sendBroadcast(new Intent("broadcast_refresh_favourite"));
                FavouriteContactsAdapter adapter = presenter.adapter;
                if (adapter != null) {
                    // The adapter gets the same list object, which has already lost the entry,
                    // before the refresh call.
                    adapter.contacts = presenter.favourites;
                    adapter.d();
                }
            } else {
                Utils.showToast(context, context.getResources().getString(R.string.something_went_wrong));
            }
        }
    }
}
