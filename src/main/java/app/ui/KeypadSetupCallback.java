/*
 * Callback that stores 2 under SP_Helper.IDIOM in shared preferences, then moves from the settings
 * activity to KeypadActivity with Help.nextstep. The value is written before the navigation call.
 */
package app.ui;

import com.zentelin.callscreen.icalldialer.activity.KeypadActivity;
import com.zentelin.callscreen.icalldialer.utils.Help;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class KeypadSetupCallback implements googleMasterOffline.MyCallback {
    public final SettingsScreen owner;

    public KeypadSetupCallback(SettingsScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void callbackCall() {
        SP_Helper.putIntValueInSharedpreference(this.owner.activity, SP_Helper.IDIOM, 2);
        Help.nextstep(this.owner.activity, KeypadActivity.class);
    }
}
