package app.dispatch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.callscreen.listeners.UiTaskRunner;
import app.ui.FavouritesPresenter;

/**
 * Refresh broadcasts of a screen; kind picks whose. 11: "broadcast_refresh_favourite" reloads the
 * favourites list on the UI thread (UiTaskRunner task 7 reads owner).
 */
public final class SimReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    public SimReceiver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            default:
                ((FavouritesPresenter) this.owner).activity.runOnUiThread(new UiTaskRunner(7, this));
                return;
        }
    }
}
