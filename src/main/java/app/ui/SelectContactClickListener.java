/*
 * Starts picking a contact to add a call from the in-call screen. It marks the screen as in-call,
 * puts the current call in Utils.call and opens Select_Contact_Activity for a result with
 * "is_new_call" set.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Select_Contact_Activity;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class SelectContactClickListener implements View.OnClickListener {
    public final InCallUiController screen;
    public SelectContactClickListener(InCallUiController screen) { this.screen = screen; }
    @Override public void onClick(View v) {
        // The static flag and Utils.call are set before the launch, so they already hold their
        // values when the picker starts.
        InCallUiController.isInCall = true;
        InCallUiController ctlg = screen;
        Utils.call = ctlg.currentCall;
        Activity activity = ctlg.activity;
        Intent intent = new Intent(activity, Select_Contact_Activity.class);
        Intent intent2 = intent.putExtra("is_new_call", true);
        activity.startActivityForResult(intent2, 5000);
    }
}
