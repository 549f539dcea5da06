/*
 * Callback run when the interstitial step finishes; it starts MostContactedActivity from the
 * activity reached through the owning listener's own owner.
 */
package app.ui;

import android.content.Intent;

import com.zentelin.callscreen.icalldialer.activity.MostContactedActivity;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

/**
 * Opens {@link MostContactedActivity} once the interstitial callback fires.
 */
public final class MostContactedCallback implements googleMasterOffline.MyCallback {
    public final DefaultDialerListener owner;

    public MostContactedCallback(DefaultDialerListener owner) {
        this.owner = owner;
    }

    @Override
    public final void callbackCall() {
        Intent mostContactedActivity = new Intent(owner.owner.activity, MostContactedActivity.class);
        // The new-task flag is added before the launch, so the screen starts in a new task where
        // the system finds no matching one.
        mostContactedActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        owner.owner.activity.startActivity(mostContactedActivity);
    }
}
