/*
 * Toggles the favourites screen between normal and delete mode on each click of the edit button.
 * It switches the visibility of the clear and add controls, the button label and the adapter's
 * static inDeleteMode flag.
 */
package app.ui;

import android.view.View;

import app.callscreen.ui.FavouriteContactsAdapter;

import com.zentelin.callscreen.icalldialer.R;

public final class EditToggleListener implements View.OnClickListener {
    public final FavouritesPresenter owner;

    public EditToggleListener(FavouritesPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The mode is read from the button's current text. Only the exact string Edit enters
        // delete mode; any other text leaves it.
        if (this.owner.editButton.getText().equals("Edit")) {
            FavouritesPresenter.clearText.setVisibility(View.VISIBLE);
            this.owner.addButton.setVisibility(View.GONE);
            this.owner.editButton.setText(this.owner.activity.getString(R.string.done));
            FavouriteContactsAdapter.inDeleteMode = true;
            if (this.owner.adapter != null) {
                this.owner.adapter.notifyDataSetChanged();
            }
        } else {
            FavouritesPresenter.clearText.setVisibility(View.GONE);
            this.owner.addButton.setVisibility(View.VISIBLE);
            this.owner.editButton.setText(this.owner.activity.getString(R.string.edit));
            FavouriteContactsAdapter.inDeleteMode = false;
            // reloadPending is checked only when leaving delete mode, so entering delete mode
            // never triggers a reload.
            if (FavouritesPresenter.reloadPending) {
                this.owner.loadFavourites();
            }
        }
        // Setting the adapter again in both branches makes the list rebind its rows for the new
        // mode.
        this.owner.favouritesList.setAdapter(this.owner.adapter);
    }
}
