/*
 * Click handler in the speed dial popup. When the call button still shows the "set" string, it
 * sets Utils.fromSpeed and opens contact selection for a result. Then it dismisses the popup
 * dialog if one exists.
 */
package app.callscreen.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.Select_Contact_Activity;
import com.zentelin.callscreen.icalldialer.activity.SpeedDialActivity;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class SpeedDialSetClickListener implements View.OnClickListener {
    public final SpeedDialActivity activity;

    public SpeedDialSetClickListener(SpeedDialActivity speedDialActivity, String mSpeedDialNumber) {
        this.activity = speedDialActivity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.callButton.getText().toString().equals(this.activity.getString(R.string.set))) {
            Utils.fromSpeed = true;
            // selectedSlot is the request code, so the result comes back tagged with the slot
            // being assigned.
            this.activity.startActivityForResult(new Intent(this.activity, Select_Contact_Activity.class), this.activity.selectedSlot);
        }
        // The popup is dismissed in both cases, after contact selection has been started when
        // needed.
        Dialog popupDialog = this.activity.popupDialog;
        if (popupDialog != null) {
            popupDialog.dismiss();
        }
    }
}
