package app.callscreen.listeners;

import com.zentelin.callscreen.icalldialer.activity.MainActivity;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

/**
 * Callback for the settings tab in main activity
 */
public final class MainTabTwoCallback implements googleMasterOffline.MyCallback {
    public final MainActivity activity;

    public MainTabTwoCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Reached from settingClick: the stored tab_order is one more than the selectTab index (4
     * becomes 5), and only the settings overlay is shown.
     */
    @Override
    public void callbackCall() {
        activity.selectTab(4);
        activity.prefManager.setInt("tab_order", 5);
        MainActivity.favouritesPresenter.hide();
        activity.recentCallsView.hide();
        activity.keypadController.hideKeypad();
        MainActivity.contactsView.hide();
        MainActivity.settingsScreen.showSettingsOverlay();
    }
}
