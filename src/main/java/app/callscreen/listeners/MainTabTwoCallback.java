package app.callscreen.listeners;

import com.zentelin.callscreen.icalldialer.activity.MainActivity;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

/**
 * Callback for tab two in main activity
 */
public final class MainTabTwoCallback implements googleMasterOffline.MyCallback {
    public final MainActivity activity;

    public MainTabTwoCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Counterpart of MainTabOrderCallback for the second tab: stores 2, selects index 1, hides
     * adHelper and shows syncHelper.
     */
    @Override
    public void callbackCall() {
        activity.prefManager.setInt("tab_order", 2);
        activity.selectTab(1);
        MainActivity.favouritesPresenter.hide();
        activity.keypadController.hideKeypad();
        MainActivity.contactsView.hide();
        activity.recentCallsView.show();
        MainActivity.settingsScreen.hideSettingsOverlay();
    }
}
