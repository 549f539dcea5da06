/*
 * Implements googleMasterOffline.MyCallback so that when callbackCall fires, CallLogActivity is
 * started from the activity reached through the owning CallLogClickListener's owner. It keeps no
 * state other than that owner link.
 */
package app.callscreen.ui;

import android.content.Intent;

import com.zentelin.callscreen.icalldialer.activity.CallLogActivity;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class CallLogCallback implements googleMasterOffline.MyCallback {
    public final CallLogClickListener owner;

    public CallLogCallback(CallLogClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void callbackCall() {
        CallLogClickListener listener = this.owner;
        listener.owner.activity.startActivity(new Intent(listener.owner.activity, CallLogActivity.class));
    }
}
