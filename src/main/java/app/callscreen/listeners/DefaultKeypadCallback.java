/*
 * Callback handed to googleMasterOffline after the keypad button is saved. When called, it starts
 * Success with a keypad-specific message from the activity held by the KeypadButtonSaveListener.
 * It then finishes that activity, removing it from the back stack.
 */
package app.callscreen.listeners;

import android.content.Intent;

import com.zentelin.callscreen.icalldialer.activity.Success;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class DefaultKeypadCallback implements googleMasterOffline.MyCallback {
    public final KeypadButtonSaveListener holder;

    public DefaultKeypadCallback(KeypadButtonSaveListener holder) {
        this.holder = holder;
    }

    @Override
    public final void callbackCall()
    {
        KeypadButtonSaveListener holder = this.holder;
        Intent intent = new Intent(holder.activity, Success.class);
        intent.putExtra("success", "Default Keypad Button set SuccessFully");
        holder.activity.startActivity(intent);
        holder.activity.finish();
    }
}
