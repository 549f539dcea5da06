/*
 * Opens the system data roaming settings screen from GeneralActivity when any bound view is
 * clicked.
 */
package app.callscreen.listeners;

import android.content.Intent;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.GeneralActivity;

public final class DataRoamingClickListener implements View.OnClickListener {
    public final GeneralActivity activity;

    public DataRoamingClickListener(GeneralActivity generalActivity) {
        this.activity = generalActivity;
    }

    public final void onClick(View view) {
        Intent intent = new Intent();
        // setFlags replaces any flags on the new Intent with this single value.
        intent.setFlags(268435456);
        intent.setAction("android.settings.DATA_ROAMING_SETTINGS");
        this.activity.startActivity(intent);
    }
}
