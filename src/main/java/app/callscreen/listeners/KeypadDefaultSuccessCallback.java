/*
 * Interstitial callback used by KeypadButtonSaveListener when the path is neither "default" nor
 * "color_select": callbackCall opens the Success screen with the fixed message and finishes the
 * listener's preview activity, so it leaves the back stack.
 */
package app.callscreen.listeners;

import android.content.Intent;

import com.zentelin.callscreen.icalldialer.activity.Success;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class KeypadDefaultSuccessCallback implements googleMasterOffline.MyCallback {
    public final KeypadButtonSaveListener listener;

    public KeypadDefaultSuccessCallback(KeypadButtonSaveListener listener) {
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
