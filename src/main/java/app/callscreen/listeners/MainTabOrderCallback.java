/*
 * Switches the main screen to its first tab when called back. It hides the keypad, contacts,
 * settings overlay and recent calls, and shows favourites. It selects tab 0 and stores tab_order
 * as 1, one above the index.
 */
package app.callscreen.listeners;

import com.zentelin.callscreen.icalldialer.activity.MainActivity;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

/**
 * Callback for tab order
 */
public final class MainTabOrderCallback implements googleMasterOffline.MyCallback {
    public final MainActivity activity;

    public MainTabOrderCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callbackCall() {
        activity.keypadController.hideKeypad();
        MainActivity.contactsView.hide();
        MainActivity.favouritesPresenter.show();
        MainActivity.settingsScreen.hideSettingsOverlay();
        activity.selectTab(0);
        activity.prefManager.setInt("tab_order", 1);
        activity.recentCallsView.hide();
    }
}
