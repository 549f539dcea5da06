/*
 * When googleMasterOffline reports back through callbackCall, this opens the Success screen with a
 * confirmation message and closes the preview activity held by the ButtonImageSetListener.
 */
package app.callscreen.listeners;

import android.content.Intent;

import com.zentelin.callscreen.icalldialer.activity.Success;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class CallButtonResultCallback implements googleMasterOffline.MyCallback {
    public final ButtonImageSetListener holder;

    public CallButtonResultCallback(ButtonImageSetListener holder) {
        this.holder = holder;
    }

    @Override
    public final void callbackCall() {
        ButtonImageSetListener holder = this.holder;
        Intent intent = new Intent(holder.previewActivity, Success.class);
        intent.putExtra("success", "call button set successfully");
        holder.previewActivity.startActivity(intent);
        // finish runs after startActivity, so Success opens on top and the preview screen is
        // removed rather than left beneath it.
        holder.previewActivity.finish();
    }
}
