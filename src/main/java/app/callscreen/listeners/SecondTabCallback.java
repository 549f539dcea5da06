/*
 * Callback that switches MainActivity to the recents page and records that choice in prefManager.
 */
package app.callscreen.listeners;

import com.zentelin.callscreen.icalldialer.activity.MainActivity;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class SecondTabCallback implements googleMasterOffline.MyCallback {
    public final MainActivity activity;

    public SecondTabCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Reached from recentClick: stores 2, selects index 1 and shows only the recents page.
     */
    public final void callbackCall() {
        MainActivity mainActivity = this.activity;
        // Unlike DefaultTabCallback, the preference is written before selectTab is called.
        mainActivity.prefManager.setInt("tab_order", 2);
        mainActivity.selectTab(1);
        // favouritesPresenter, contactsView and settingsScreen are static on MainActivity, while
        // keypadController and recentCallsView are read from this instance.
        MainActivity.favouritesPresenter.hide();
        mainActivity.keypadController.hideKeypad();
        MainActivity.contactsView.hide();
        mainActivity.recentCallsView.show();
        MainActivity.settingsScreen.hideSettingsOverlay();
    }
}
