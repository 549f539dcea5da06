/*
 * Callback that moves MainActivity to its keypad. It selects tab index 3, stores 4 under
 * tab_order, shows the keypad and hides the favourites, recents, contacts and settings views.
 */
package app.callscreen.listeners;

import com.zentelin.callscreen.icalldialer.activity.MainActivity;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class DefaultTabCallback implements googleMasterOffline.MyCallback {
    public final MainActivity activity;

    public DefaultTabCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void callbackCall() {
        MainActivity mainActivity = this.activity;
        mainActivity.selectTab(3);
        // The stored value is the tab index plus one, as in SecondTabCallback, where index 1
        // stores 2.
        mainActivity.prefManager.setInt("tab_order", 4);
        mainActivity.keypadController.showKeypad();
        MainActivity.favouritesPresenter.hide();
        mainActivity.recentCallsView.hide();
        MainActivity.contactsView.hide();
        MainActivity.settingsScreen.hideSettingsOverlay();
    }
}
