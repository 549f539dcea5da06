/*
 * Click listener for the SIM slot with index 0 in the SIM choice dialog. It reads "type" and "num"
 * from the launching intent and dials num through dialNumber unless the entry is a missed call
 * without a number. It then closes the dialog and finishes the activity; unlike the slot-1
 * listener, it sets Utils.NEW_CALL to true.
 */
package app.callscreen.listeners;

import android.text.TextUtils;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Activity_SimSelection_Dailogs;
import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class SimSlotZeroCallListener implements View.OnClickListener {
    public final Activity_SimSelection_Dailogs simActivity;

    public SimSlotZeroCallListener(Activity_SimSelection_Dailogs activity_SimSelection_Dailogs){
        simActivity=activity_SimSelection_Dailogs;
    }
    @Override
    public void onClick(View v) {
        Utils.INCOMING_call = true;
        int zeroValue = ParentCallActivity.zeroValue;
        String contactType = simActivity.getIntent().getStringExtra("type");
        String phoneNumber = simActivity.getIntent().getStringExtra("num");
        // A missed-call entry is only dialled when it carries a number
        if (TextUtils.isEmpty(contactType) || !contactType.equals("miss")
                || !TextUtils.isEmpty(phoneNumber) && !phoneNumber.equals("")) {
            // e.g. a null type dials; type "miss" with an empty num skips dialling, and the dialog
            // is still dismissed.
            simActivity.dialNumber(phoneNumber, 0);
        }
        simActivity.dialog.dismiss();
        // Set after the dialog is dismissed and before finish, on both the dialled and the skipped
        // path.
        Utils.NEW_CALL = true;
        simActivity.finish();
    }
}
