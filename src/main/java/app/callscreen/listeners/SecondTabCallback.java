package app.callscreen.listeners;

import com.zentelin.callscreen.icalldialer.activity.MainActivity;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class SecondTabCallback implements googleMasterOffline.MyCallback {
    public final MainActivity activity;

    public SecondTabCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Switches to the voicemail tab. The stored tab_order is one more than the selectTab index (4
     * becomes 5), and only the voicemail page is shown.
     */
    public final void callbackCall() {
        MainActivity mainActivity = this.activity;
        mainActivity.selectTab(4);
        mainActivity.prefManager.setInt("tab_order", 5);
        MainActivity.favouritesPresenter.hide();
        mainActivity.recentCallsView.hide();
        mainActivity.keypadController.hideKeypad();
        MainActivity.contactsView.hide();
        MainActivity.settingsScreen.showSettingsOverlay();
    }
}
