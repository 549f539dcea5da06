/*
 * Registers a broadcast receiver when constructed and removes it when the activity is destroyed,
 * so the receiver lives exactly as long as this MainActivity. On each broadcast it reloads the
 * favourites through the static presenter.
 */
package setup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.zentelin.callscreen.icalldialer.activity.MainActivity;

/**
 * Main-screen wiring done once in MainActivity.onCreate: while the screen lives, a "CallCheck"
 * broadcast (sent when a contact is starred or unstarred elsewhere) reloads the favourites tab.
 */
public final class ActivitySetup {
    public final MainActivity activity;

    public ActivitySetup(MainActivity activity) {
        this.activity = activity;
        // The presenter is a static field and may still be null if the favourites tab has not been
        // set up yet, hence the null check.
        final BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (MainActivity.favouritesPresenter != null) {
                    MainActivity.favouritesPresenter.loadFavourites();
                }
            }
        };
        IntentFilter filter = new IntentFilter("CallCheck");
        // The RECEIVER_NOT_EXPORTED flag exists from API 33. It keeps broadcasts from other apps
        // away from this receiver, while older versions use the plain overload.
        if (Build.VERSION.SDK_INT >= 33) {
            activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(receiver, filter);
        }
        // Unregistering on ON_DESTROY stops the registered receiver from outliving the activity
        // and keeping it alive.
        activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // unregisterReceiver throws IllegalArgumentException if the receiver is no
                    // longer registered. That case is swallowed so destruction carries on.
                    try {
                        activity.unregisterReceiver(receiver);
                    } catch (IllegalArgumentException ignored) {
                    }
                }
            }
        });
    }
}
