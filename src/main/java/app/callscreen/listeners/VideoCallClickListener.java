/*
 * Click handler for the video call card on the call screen. If the app is not the default dialer,
 * it shows a dialog offering to make it the default. Otherwise, with no numbers it shows a toast,
 * and with several contact entries it opens a popup whose text section is handled by
 * ContactPickerPopupListener. With one entry, it looks up a contact call id for currentNumber and
 * starts a WhatsApp video call with it.
 */
package app.callscreen.listeners;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.ads.r81;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import java.util.ArrayList;

public final class VideoCallClickListener implements View.OnClickListener {
    public final ParentCallActivity activity;
    /**
     * This list is only checked for emptiness. The choice between the popup and a direct call is
     * made from activity.contactItems.
     */
    public final ArrayList numbers;

    public VideoCallClickListener(ParentCallActivity parentCallActivity, ArrayList arrayList) {
        this.activity = parentCallActivity;
        this.numbers = arrayList;
    }

    @Override
    public void onClick(View view) {
        ParentCallActivity activity = this.activity;
        ArrayList numbers = this.numbers;
        if (!Utils.isDefaultDialer(activity)) {
            Dialog dialog = new Dialog(activity, R.style.full_screen_dialog);
            dialog.setContentView(R.layout.makedefaultdialog);
            dialog.show();
            // The cancel button closes the dialog, and the set-default button passes this listener
            // and the dialog to ParentCallConfirmListener.
            dialog.findViewById(R.id.cancel).setOnClickListener(new DialogCancelListener(dialog));
            dialog.findViewById(R.id.setdefault).setOnClickListener(new ParentCallConfirmListener(this, dialog));
        } else if (numbers.isEmpty()) {
            Toast.makeText(activity, "No number found.", 0).show();
        } else if (activity.contactItems.size() > 1) {
            LayoutInflater layoutInflater = (LayoutInflater) r81.i(view, "layout_inflater");
            View inflate = layoutInflater.inflate(R.layout.select_number_dialog, null);
            // -2 is WRAP_CONTENT, and true makes the popup focusable.
            PopupWindow popupWindow = new PopupWindow(inflate, -2, -2, true);
            r81.r(0, popupWindow);
            popupWindow.showAsDropDown(activity.whatsappCard);
            ((LinearLayout) inflate.findViewById(R.id.layout_contacts)).setVisibility(8);
            LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.layout_text);
            ((TextView) inflate.findViewById(R.id.whatsapp_call)).setVisibility(8);
            ((TextView) inflate.findViewById(R.id.whatsapp_call1)).setVisibility(0);
            inflate.findViewById(R.id.view_divider).setVisibility(8);
            linearLayout.setOnClickListener(new ContactPickerPopupListener(this, linearLayout));
        } else {
            // Numbers of two characters or fewer are not looked up. For "12" the code goes
            // straight to the toast.
            if (activity.currentNumber != null && activity.currentNumber.length() > 2) {
                ParentCallActivity parentCallActivity = this.activity;
                Long numberId = Utils.getContactCallIdUsingNumber(parentCallActivity.currentNumber, parentCallActivity);
                // A null id means no contact call id was found, and the code falls through to the
                // toast.
                if (numberId != null) {
                    activity.startWhatsAppVideoCall(numberId);
                    return;
                }
            }
            // 1 is Toast.LENGTH_LONG.
            Toast.makeText(activity, "Number not found or can't accept video call!!!", 1).show();
        }
    }
}
