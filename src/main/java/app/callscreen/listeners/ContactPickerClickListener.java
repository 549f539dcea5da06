package app.callscreen.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.Select_Contact_Activity;
import com.zentelin.callscreen.icalldialer.activity.SpeedDialActivity;
import com.zentelin.callscreen.icalldialer.utils.Utils;

/** Dismisses the dialog when its button reads "cancel"; otherwise opens the
 *  contact picker for speed dial and then dismisses the dialog. */
public final class ContactPickerClickListener implements View.OnClickListener {

    public final SpeedDialActivity activity;

    public ContactPickerClickListener(SpeedDialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SpeedDialActivity outer = activity;
        // The clicked button's label decides the action. When it equals the localized cancel
        // string, the dialog just closes and no picker opens.
        if (((TextView) v).getText().toString().equals(outer.getString(R.string.cancel))) {
            Dialog dialog = outer.popupDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            return;
        }
        // This is a static flag. Nothing here resets it, so it stays true after this call.
        Utils.fromSpeed = true;
        // selectedSlot is the request code, so the picker's result comes back tagged with the slot
        // it belongs to.
        outer.startActivityForResult(
                new Intent(outer, Select_Contact_Activity.class), outer.selectedSlot);
        // The dialog may be null, so on both paths it is dismissed only if present.
        Dialog dialog = outer.popupDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
