/*
 * Handles the call button for WhatsApp, but only when the app is the default dialer; otherwise it
 * shows a full-screen dialog offering to make it the default. With no contact numbers it shows a
 * toast, with several it lists them in a popup under the button, and with one it starts the call
 * directly. The direct call looks up the contact's data-row id and opens that row as a voip call
 * item in the com.whatsapp package.
 */
package app.callscreen.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.ads.r81;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import java.util.ArrayList;

public final class WhatsAppVideoCallListener implements View.OnClickListener {
    public final ParentCallActivity activity;
    /**
     * The size of this list bounds the popup loop and picks the last divider, while the rows
     * themselves are read from activity.contactItems.
     */
    public final ArrayList list;

    public WhatsAppVideoCallListener(ParentCallActivity activity, ArrayList list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onClick(View view) {
        ParentCallActivity activity = this.activity;
        if (Utils.isDefaultDialer(this.activity)) {
            // Branch order: an empty list gives a toast, more than one entry opens the picker, and
            // exactly one starts the call at once.
            if (activity.contactItems.isEmpty()) {
                Toast.makeText(activity, "No number found." , Toast.LENGTH_SHORT).show();
            } else if (activity.contactItems.size() > 1) {
                LayoutInflater popupLayoutInflater = (LayoutInflater) r81.i(view, Context.LAYOUT_INFLATER_SERVICE);
                View popupView = popupLayoutInflater.inflate(R.layout.select_number_dialog, null);
                PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                r81.r(0, popupWindow);
                popupWindow.showAsDropDown(activity.whatsappCallButton);

                LinearLayout layoutContacts = popupView.findViewById(R.id.layout_contacts);
                LinearLayout layoutText = popupView.findViewById(R.id.layout_text);
                // INVISIBLE rather than GONE, so the text area still takes up its space in the
                // popup.
                layoutText.setVisibility(View.INVISIBLE);

                layoutContacts.removeAllViews();

                for (int i = 0; i < list.size(); i++) {
                    ContactDetailModel contactDetailModel = (ContactDetailModel) activity.contactItems.get(i);
                    View numberView = activity.getLayoutInflater().inflate(R.layout.list_item_calls, null);
                    layoutContacts.addView(numberView);
                    TextView callerName = numberView.findViewById(R.id.tvCallerName);
                    TextView dialedNumber = numberView.findViewById(R.id.tvCallerNumber);
                    View view_divider = numberView.findViewById(R.id.view_divider);
                    // With a list of size 2, only row 1 hides its divider.
                    if(i == list.size() - 1)
                        view_divider.setVisibility(View.GONE);

                    callerName.setText(contactDetailModel.type);
                    dialedNumber.setText(contactDetailModel.number);
                    // A tap starts a call for that row's entry through
                    // WhatsappVideoCallClickListener; the long-click listener gets the same entry
                    // plus the value 24.
                    numberView.setOnClickListener(new WhatsappVideoCallClickListener(WhatsAppVideoCallListener.this,contactDetailModel));

                    numberView.setOnLongClickListener(new ContactLongClickListener(WhatsAppVideoCallListener.this, contactDetailModel, 24));
                }

            } else {
                Intent whatsappVideoCall = new Intent();
                whatsappVideoCall.setAction(Intent.ACTION_VIEW);
                // The entry's number is turned into a display name, and that name into a data-row
                // id; 0 means no row was found.
                int whatsappCallId = activity.getWhatsAppCallDataId(activity.getContactDisplayName(activity, ((ContactDetailModel) activity.contactItems.get(0)).number));
                if (whatsappCallId != 0) {
                    // The row id is appended to the contacts Data content URI, so id 42 becomes
                    // .../data/42, and the data is typed as a voip call item.
                    whatsappVideoCall.setDataAndType(Uri.parse(""+ContactsContract.Data.CONTENT_URI+"/" + whatsappCallId), "vnd.android.cursor.item/vnd.com.whatsapp.voip.call");
                    // Setting the package keeps other apps from handling the intent; if that
                    // package is not installed, startActivity throws and the catch shows a toast.
                    whatsappVideoCall.setPackage("com.whatsapp");
                    try {
                        activity.startActivity(whatsappVideoCall);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(activity, "Whatsapp not installed.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, "Number not found or can't accept video call!!!", Toast.LENGTH_LONG).show();
                }
            }
        }
        else {
            // When the app is not the default dialer, this dialog replaces the call and offers to
            // change the default.
            Dialog dialog = new Dialog(activity, R.style.full_screen_dialog);
            dialog.setContentView(R.layout.makedefaultdialog);
            dialog.show();
            TextView cancelBT, setDefaultBt;
            cancelBT = dialog.findViewById(R.id.cancel);
            setDefaultBt = dialog.findViewById(R.id.setdefault);

            cancelBT.setOnClickListener(new DialogCancelListener2(dialog));
            // This listener is passed in so that SetDefaultDialogListener can reach its activity
            // to call requestDefaultDialer.
            setDefaultBt.setOnClickListener(new SetDefaultDialogListener(this, dialog));
        }
    }
}
