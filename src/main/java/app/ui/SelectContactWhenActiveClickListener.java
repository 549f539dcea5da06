/*
 * Same launch as SelectContactClickListener, but it runs only when the current call is active. It
 * marks the in-call flag, stores the call in Utils.call and opens Select_Contact_Activity for a
 * result with "is_new_call" set.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.telecom.Call;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Select_Contact_Activity;
import com.zentelin.callscreen.icalldialer.utils.Utils;


public final class SelectContactWhenActiveClickListener implements View.OnClickListener {
    public final InCallUiController screen;
    public SelectContactWhenActiveClickListener(InCallUiController screen) { this.screen = screen; }
    @Override public void onClick(View v) {
        InCallUiController ctlg = screen;
        Call call = ctlg.currentCall;
        // currentCall must be set, because its state is read without a null check. Clicks while
        // the call is ringing, dialing or held do nothing.
        int state = call.getState();
        if (state == Call.STATE_ACTIVE) {
            InCallUiController.isInCall = true;
            Call call2 = ctlg.currentCall;
            Utils.call = call2;
            Activity activity = ctlg.activity;
            Intent intent = new Intent(activity, Select_Contact_Activity.class);
            activity.startActivityForResult(intent.putExtra("is_new_call", true), 5000);
        }
    }
}
