/*
 * Callback handed to googleMasterOffline. When callbackCall runs, it starts
 * Activity_Change_Call_Button from the settings screen's activity without adding any intent flags.
 */
package app.ui;

import android.content.Intent;

import com.zentelin.callscreen.icalldialer.activity.Activity_Change_Call_Button;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class ChangeCallButtonCallback implements googleMasterOffline.MyCallback {
    public final SettingsScreen owner;

    public ChangeCallButtonCallback(SettingsScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void callbackCall() {
        Intent intent = new Intent(this.owner.activity, Activity_Change_Call_Button.class);
        this.owner.activity.startActivity(intent);
    }
}
