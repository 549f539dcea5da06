package app.ui;

import android.view.View;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

public final class FavouritesObserver implements Observer {
    public final FavouritesPresenter owner;

    public FavouritesObserver(FavouritesPresenter owner) {
        this.owner = owner;
    }

    /**
     * Errors are dropped, so a failed load leaves the current list and views as they were.
     */
    @Override
    public final void onError(Throwable throwable) {
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onNext(Object any) {
        ArrayList contacts = (ArrayList) any;
        // Each load delivers the whole list, so it replaces the visible one (two loads, as from
        // onCreate and onResume, must not list a favourite twice); a pending reset is consumed too.
        this.owner.favourites.clear();
        FavouritesPresenter.resetPending = false;
        this.owner.favourites.addAll(contacts);
        // allFavourites is replaced the same way, so it holds only the latest load.
        this.owner.allFavourites.clear();
        this.owner.allFavourites.addAll(contacts);
        // loadFavourites swaps in a new list, so the adapter is pointed at the current one on
        // every batch.
        this.owner.adapter.contacts = this.owner.favourites;
        this.owner.adapter.notifyDataSetChanged();
        // The empty state hides the list with INVISIBLE here, while show() uses GONE.
        if (this.owner.favourites.size() == 0) {
            this.owner.emptyView.setVisibility(View.VISIBLE);
            this.owner.favouritesList.setVisibility(View.INVISIBLE);
            this.owner.editButton.setVisibility(View.INVISIBLE);
            return;
        }
        this.owner.emptyView.setVisibility(View.GONE);
        this.owner.favouritesList.setVisibility(View.VISIBLE);
        this.owner.editButton.setVisibility(View.VISIBLE);
    }
}
