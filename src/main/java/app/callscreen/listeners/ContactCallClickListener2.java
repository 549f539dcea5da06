/*
 * Starts a WhatsApp voice call for a contact on the contact detail screen. Without call permission
 * it only asks for CALL_PHONE through Dexter. With permission it shows a toast when the contact
 * has no numbers, and lists every number in a drop-down popup when there are several. For exactly
 * one number it maps the number to a WhatsApp call data id and sends a VIEW intent to WhatsApp.
 */
package app.callscreen.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.internal.ads.r81;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.Activity_Contact_Detail;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.karumi.dexter.Dexter;
import app.dispatch.CallHistoryDetailHolder;

import java.util.ArrayList;

public final class ContactCallClickListener2 implements View.OnClickListener {

    public final Activity_Contact_Detail activity;

    public ContactCallClickListener2(Activity_Contact_Detail activity_Contact_Detail) {
        this.activity = activity_Contact_Detail;
    }

    @Override
    public void onClick(View view) {
        Activity_Contact_Detail activity = this.activity;
        // The permission check comes first, and a later grant does not resume this tap, so the
        // user must click again.
        if (Utils.chekcallpermission(activity)) {
            if (activity.contactItems.isEmpty()) {
                Toast.makeText(activity, "No number found.", Toast.LENGTH_SHORT).show();
            } else {
                ArrayList list = activity.contactItems;
                if (list.size() > 1) {
                    View inflate = ((LayoutInflater) r81.i(view, "layout_inflater")).inflate(R.layout.select_number_dialog, null);
                    PopupWindow popupWindow = new PopupWindow(inflate, -2, -2, true);
                    r81.r(0, popupWindow);
                    popupWindow.showAsDropDown(activity.whatsappCallLayout);
                    LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.layout_contacts);
                    ((LinearLayout) inflate.findViewById(R.id.layout_text)).setVisibility(4);
                    // Rows are cleared before adding so the popup holds exactly one row per
                    // number; the layout_text part was set to INVISIBLE (4) just above.
                    linearLayout.removeAllViews();
                    for (int i = 0; i < list.size(); i++) {
                        final ContactDetailModel contactDetailModel = (ContactDetailModel) list.get(i);
                        View inflate2 = activity.getLayoutInflater().inflate(R.layout.list_item_calls, null);
                        linearLayout.addView(inflate2);
                        TextView textView = (AppCompatTextView) inflate2.findViewById(R.id.tvCallerName);
                        TextView textView2 = (AppCompatTextView) inflate2.findViewById(R.id.tvCallerNumber);
                        View findViewById = inflate2.findViewById(R.id.view_divider);
                        // The divider is removed (8 is View.GONE) only under the last row: with
                        // three numbers, rows 0 and 1 keep it and row 2 does not.
                        if (i == list.size() - 1) {
                            findViewById.setVisibility(8);
                        }
                        textView.setText(contactDetailModel.type);
                        textView2.setText(contactDetailModel.number);
                        // Each row's listeners get that row's own model: WhatsappCallListener for
                        // a tap and ContactLongClickListener with code 1 for a long press.
                        inflate2.setOnClickListener(new WhatsappCallListener(this, contactDetailModel));
                        inflate2.setOnLongClickListener(new ContactLongClickListener(this, contactDetailModel, 1));
                    }
                    return;
                }
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Activity_Contact_Detail activity_Contact_Detail2 = activity;
                // The single number is first resolved to a contact name, and that name to a
                // WhatsApp call id; zero means no match and leads to the long toast below.
                int whatsappCallId = activity_Contact_Detail2.getWhatsappCallId(activity_Contact_Detail2.getContactNameByNumber(activity_Contact_Detail2, ((ContactDetailModel) list.get(0)).number));
                if (whatsappCallId != 0) {
                    // The URI points at the contact data row with that id, and the MIME type names
                    // WhatsApp's voice call item. Because setPackage limits resolution to
                    // WhatsApp, a missing app raises ActivityNotFoundException, which becomes a
                    // toast.
                    intent.setDataAndType(Uri.parse("content://com.android.contacts/data/" + whatsappCallId),
                            "vnd.android.cursor.item/vnd.com.whatsapp.voip.call");
                    intent.setPackage("com.whatsapp");
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(activity, "Whatsapp not installed.", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                Toast.makeText(activity, "Number not found or can't accept video call!!!", Toast.LENGTH_LONG).show();
                return;
            }
        } else {
            String[] strArr = {"android.permission.CALL_PHONE"};
            // Kind 0 tells MultiplePermissionsHandler that its target is this listener; that
            // branch reacts only to a permanent denial, by showing the permission dialog.
            // CallHistoryDetailHolder with code 26 receives Dexter's errors.
            Dexter.withContext(activity).withPermissions(strArr).withListener(new MultiplePermissionsHandler(0, this)).withErrorListener(new CallHistoryDetailHolder(26, this)).check();
        }
    }
}
