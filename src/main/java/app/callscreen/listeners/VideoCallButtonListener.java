/*
 * Starts a video call for the caller shown in ParentCallActivity. When the app is not the default
 * dialer, a full-screen dialog asks the user to set it. Otherwise the activity's contactItems
 * decide the path. An empty list gives a toast. A single number is resolved to a call id and
 * passed to startWhatsAppVideoCall. Several numbers open a drop-down popup of rows, each with its
 * own click and long-click listener.
 */
package app.callscreen.listeners;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.internal.ads.r81;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import java.util.ArrayList;

public final class VideoCallButtonListener implements View.OnClickListener {
    public final ParentCallActivity activity;
    /**
     * Only its size is read: it sets how many popup rows are built, while the row data comes from
     * the activity's contactItems.
     */
    public final ArrayList contacts;

    public VideoCallButtonListener(ParentCallActivity parentCallActivity, ArrayList arrayList) {
        this.activity = parentCallActivity;
        this.contacts = arrayList;
    }

    public final void onClick(View view) {
        ParentCallActivity parentCallActivity = this.activity;
        // Checked on every click, so once the app becomes the default dialer this same listener
        // takes the call paths.
        if (Utils.isDefaultDialer(parentCallActivity)) {
            ArrayList arrayList = parentCallActivity.contactItems;
            if (arrayList.isEmpty()) {
                Toast.makeText(parentCallActivity, "No number found.", Toast.LENGTH_SHORT).show();
                return;
            } else if (arrayList.size() > 1) {
                View inflate = ((LayoutInflater) r81.i(view, "layout_inflater")).inflate(R.layout.select_number_dialog, (ViewGroup) null);
                PopupWindow popupWindow = new PopupWindow(inflate, -2, -2, true);
                r81.r(0, popupWindow);
                popupWindow.showAsDropDown(parentCallActivity.whatsappVideoCallButton);
                LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.layout_contacts);
                ((LinearLayout) inflate.findViewById(R.id.layout_text)).setVisibility(4);
                linearLayout.removeAllViews();
                int i2 = 0;
                // Exits by return once i2 reaches contacts.size(). Rows are read from contactItems
                // by the same index, so contacts must not be longer than contactItems, or get
                // throws IndexOutOfBoundsException.
                while (true) {
                    ArrayList arrayList2 = this.contacts;
                    if (i2 >= arrayList2.size()) {
                        return;
                    }
                    ContactDetailModel contactDetailModel = (ContactDetailModel) arrayList.get(i2);
                    LayoutInflater layoutInflater = parentCallActivity.getLayoutInflater();
                    View inflate2 = layoutInflater.inflate(R.layout.list_item_calls, null);
                    linearLayout.addView(inflate2);
                    AppCompatTextView appCompatTextView = (AppCompatTextView) inflate2.findViewById(R.id.tvCallerName);
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) inflate2.findViewById(R.id.tvCallerNumber);
                    ((AppCompatImageView) inflate2.findViewById(R.id.image)).setImageResource(R.drawable.ic_baseline_videocam_unselected);

                    View findViewById = inflate2.findViewById(R.id.view_divider);
                    // Only the last row loses its divider: with 3 contacts, rows 0 and 1 keep it
                    // and row 2 has it set to GONE.
                    if (i2 == arrayList2.size() - 1) {
                        findViewById.setVisibility(View.GONE);
                    }
                    appCompatTextView.setText(contactDetailModel.type);
                    appCompatTextView2.setText(contactDetailModel.number);

                    inflate2.setOnClickListener(new VideoCallClickListener2(this, contactDetailModel));
                    inflate2.setOnLongClickListener(new ContactLongClickListener(this, contactDetailModel, 26));
                    i2++;
                }
            } else {
                Long contactCallIdUsingNumber = Utils.getContactCallIdUsingNumber(((ContactDetailModel) arrayList.get(0)).number, parentCallActivity);
                // A null id means no call id was found for the number, and that is reported with a
                // long toast instead of a call.
                if (contactCallIdUsingNumber != null) {
                    parentCallActivity.startWhatsAppVideoCall(contactCallIdUsingNumber);
                } else {
                    Toast.makeText(parentCallActivity, "Number not found or can't accept video call!!!", Toast.LENGTH_LONG).show();
                }
            }
        } else {
            Dialog dialog = new Dialog(parentCallActivity, R.style.full_screen_dialog);
            dialog.setContentView(R.layout.makedefaultdialog);
            // The dialog is shown before its buttons are looked up, and both lookups go through
            // the dialog's own content view.
            dialog.show();
            TextView textView = (TextView) dialog.findViewById(R.id.cancel);
            TextView textView2 = (TextView) dialog.findViewById(R.id.setdefault);
            textView.setOnClickListener(new DialogCancelClickListener2(dialog));
            // ParentCallCancelClickListener gets this listener and the dialog, while the cancel
            // button's listener gets only the dialog.
            textView2.setOnClickListener(new ParentCallCancelClickListener(this, dialog));
        }
    }
}
