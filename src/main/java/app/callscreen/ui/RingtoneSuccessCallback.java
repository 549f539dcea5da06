/*
 * When googleMasterOffline invokes the callback, opens the Success screen with a fixed message,
 * then finishes the owning adapter's activity.
 */
package app.callscreen.ui;

import android.content.Intent;

import com.zentelin.callscreen.icalldialer.activity.Success;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class RingtoneSuccessCallback implements googleMasterOffline.MyCallback{
    public final RingtoneAdapter owner;

    public RingtoneSuccessCallback(RingtoneAdapter owner){
        this.owner=owner;
    }
    @Override
    public final void callbackCall() {
        Intent intent = new Intent(owner.context, Success.class);
        intent.putExtra("success", "Ringtone set SuccessFully");
        owner.context.startActivity(intent);
        // Finishing comes after startActivity, so the Success screen is already queued.
        owner.activity.finish();

    }
}
