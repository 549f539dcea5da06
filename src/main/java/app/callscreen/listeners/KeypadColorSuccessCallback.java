/*
 * Interstitial callback for the color_select branch of KeypadButtonSaveListener: when callbackCall
 * runs, it opens the Success screen with the fixed message and finishes the listener's preview
 * activity, so Back does not return to the preview.
 */
package app.callscreen.listeners;

import android.content.Intent;

import com.zentelin.callscreen.icalldialer.activity.Success;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class KeypadColorSuccessCallback implements googleMasterOffline.MyCallback {
    public final KeypadButtonSaveListener listener;

    public KeypadColorSuccessCallback(KeypadButtonSaveListener listener) {
        this.listener = listener;
    }

    @Override
    public final void callbackCall() {
        Intent intent = new Intent(this.listener.activity, Success.class);
        intent.putExtra("success", "Default Keypad Button set SuccessFully");
        this.listener.activity.startActivity(intent);
        this.listener.activity.finish();
    }
}
