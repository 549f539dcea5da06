/*
 * Callback for googleMasterOffline's MyCallback interface used by the call-button preview: when
 * called, it opens the Success screen with a message extra and then finishes the preview activity.
 */
package app.callscreen.listeners;

import android.content.Intent;

import com.zentelin.callscreen.icalldialer.activity.Success;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class SuccessAfterAdCallback implements googleMasterOffline.MyCallback {
    public final ButtonImageSetListener owner;

    public SuccessAfterAdCallback(ButtonImageSetListener owner) {
        this.owner = owner;
    }

    @Override
    public final void callbackCall() {
        final ButtonImageSetListener listener = this.owner;
        final Intent intent = new Intent(listener.previewActivity, Success.class);
        intent.putExtra("success", "call button set successfully");
        listener.previewActivity.startActivity(intent);
        // finish runs after startActivity, so the preview leaves the back stack and Back from
        // Success does not return to it.
        listener.previewActivity.finish();
    }
}
