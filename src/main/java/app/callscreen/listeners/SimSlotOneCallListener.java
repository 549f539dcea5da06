/*
 * Click listener for the SIM slot with index 1 in the SIM choice dialog. It reads "type" and "num"
 * from the launching intent and dials num through dialNumber unless the entry is a missed call
 * without a number. Either way it closes the dialog and finishes the activity, leaving
 * Utils.INCOMING_call true and Utils.NEW_CALL false.
 */
package app.callscreen.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Activity_SimSelection_Dailogs;
import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class SimSlotOneCallListener implements View.OnClickListener {
    public final Activity_SimSelection_Dailogs simActivity;

    public SimSlotOneCallListener(Activity_SimSelection_Dailogs activity_SimSelection_Dailogs){
      simActivity = activity_SimSelection_Dailogs;
    }
    @Override
    public void onClick(View v) {
        Utils.INCOMING_call = true;
        int zeroValue = ParentCallActivity.zeroValue;
        Intent intent = simActivity.getIntent();
        String contactType = intent.getStringExtra("type");
        String phoneNumber = intent.getStringExtra("num");
        // A missed-call entry is only dialled when it carries a number
        if (TextUtils.isEmpty(contactType) || !contactType.equals("miss")
                || !TextUtils.isEmpty(phoneNumber) && !phoneNumber.equals("")) {
            // e.g. a null type dials; type "miss" with num "555" dials; type "miss" with an empty
            // num skips dialling but still dismisses and finishes below.
            simActivity.dialNumber(phoneNumber, 1);
        }
        // The dialog is dismissed before finish so its window does not outlive the activity.
        simActivity.dialog.dismiss();
        Utils.NEW_CALL = false;
        simActivity.finish();
    }
}
