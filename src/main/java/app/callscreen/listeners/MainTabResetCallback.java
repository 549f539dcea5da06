/*
 * Runs as the callback for googleMasterOffline on MainActivity. It stores a tab order, selects a
 * tab, and sets which tab pages are visible.
 */
package app.callscreen.listeners;

import com.zentelin.callscreen.icalldialer.activity.MainActivity;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class MainTabResetCallback implements googleMasterOffline.MyCallback {

    public final MainActivity activity;

    public MainTabResetCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void callbackCall() {
        final MainActivity mainActivity = this.activity;
        // The value 3 is written under "tab_order" before any page is touched, so pages that read
        // the preference see the new value.
        mainActivity.prefManager.setInt("tab_order", 3);

        mainActivity.selectTab(2);

        // Let every tab page pick up the new order
        MainActivity.contactsView.show();
        mainActivity.keypadController.hideKeypad();
        MainActivity.favouritesPresenter.hide();
        mainActivity.recentCallsView.hide();
        MainActivity.settingsScreen.hideSettingsOverlay();
    }
}
