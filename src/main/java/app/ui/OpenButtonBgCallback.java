/*
 * Callback handed to googleMasterOffline. Its callbackCall starts Activity_Button_BG from the
 * settings screen's activity, after adding one launch flag to the intent.
 */
package app.ui;

import android.content.Intent;

import com.zentelin.callscreen.icalldialer.activity.Activity_Button_BG;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class OpenButtonBgCallback implements googleMasterOffline.MyCallback {
    public final SettingsScreen owner;

    public OpenButtonBgCallback(SettingsScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void callbackCall() {
        Intent i = new Intent(this.owner.activity, Activity_Button_BG.class);
        i.addFlags(268435456);
        this.owner.activity.startActivity(i);
    }
}
