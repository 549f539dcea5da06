/*
 * Runs after the call button has been set: it opens the Success screen with a confirmation message
 * and closes the activity of the listener it was built from.
 */
package app.callscreen.listeners;

import android.content.Intent;

import com.zentelin.callscreen.icalldialer.activity.Success;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class CallButtonSuccessCallback implements googleMasterOffline.MyCallback {
    public final ButtonVideoSetListener holder;

    public CallButtonSuccessCallback(ButtonVideoSetListener listener) {
        this.holder = listener;
    }

    @Override
    public final void callbackCall() {
        Intent intent = new Intent(holder.activity, Success.class);
        intent.putExtra("success", "call button set successfully");
        holder.activity.startActivity(intent);
        // Finishing after the start leaves the settings screen out of the back stack.
        holder.activity.finish();
    }
}
