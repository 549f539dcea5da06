/*
 * Starts picking a contact for a speed-dial slot. It sets Utils.fromSpeed, opens
 * Select_Contact_Activity and closes the speed-dial dialog if one is open.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Select_Contact_Activity;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class SelectContactFromDialogClickListener implements View.OnClickListener {
    public final KeypadController dialog;
    public SelectContactFromDialogClickListener(KeypadController dialog) { this.dialog = dialog; }
    @Override public void onClick(View v) {
        Utils.fromSpeed = true;
        KeypadController ctlg = dialog;
        Activity activity = ctlg.activity;
        Intent intent = new Intent(activity, Select_Contact_Activity.class);
        int request = ctlg.speedDialIndex;
        // The slot index is the request code, so the result comes back tagged with that index. A
        // negative index would start the activity without any result being returned.
        activity.startActivityForResult(intent, request);
        Dialog speedDialDialog = ctlg.speedDialDialog;
        if (speedDialDialog != null) {
            speedDialDialog.dismiss();
        }
    }
}
