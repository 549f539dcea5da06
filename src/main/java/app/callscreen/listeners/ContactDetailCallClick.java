/*
 * Handles the call card on the contact detail screen. Without call permission it requests
 * CALL_PHONE through Dexter, sending results to MultiplePermissionsHandler with code 1 and errors
 * to UiDelegate with code 25. With permission, the count of contactItems picks the path. No
 * entries gives a toast. Several entries open a popup under the WhatsApp card whose text section
 * is handled by NumberPopupClickListener. One entry resolves activity.phoneNumber to a call id and
 * starts a video call.
 */
package app.callscreen.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.ads.r81;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.Activity_Contact_Detail;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.karumi.dexter.Dexter;

import app.ui2.UiDelegate;

public final class ContactDetailCallClick implements View.OnClickListener {
    public final Activity_Contact_Detail activity;

    public ContactDetailCallClick(Activity_Contact_Detail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Activity_Contact_Detail activity = this.activity;

        // While permission is missing, this click only sends the request; the call paths run on a
        // later click once Utils.chekcallpermission passes.
        if (!Utils.chekcallpermission(activity)) {
            String[] permissions = {"android.permission.CALL_PHONE"};
            Dexter.withContext(activity)
                    .withPermissions(permissions)
                    .withListener(new MultiplePermissionsHandler(1, this))
                    .withErrorListener(new UiDelegate(25, this))
                    .check();
        } else {
            if (activity.contactItems.isEmpty()) {
                Toast.makeText(activity, "No number found.", Toast.LENGTH_SHORT).show();
            } else if (activity.contactItems.size() > 1) {
                LayoutInflater inflater = (LayoutInflater) r81.i(v, "layout_inflater");
                View dialogView = inflater.inflate(R.layout.select_number_dialog, null);
                PopupWindow copy_popup = new PopupWindow(dialogView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                r81.r(0, copy_popup);
                copy_popup.showAsDropDown(activity.whatsappCard);
                // In this popup the generated contact list is hidden and only the text section is
                // used, with the whatsapp_call1 label shown in place of whatsapp_call.
                dialogView.findViewById(R.id.layout_contacts).setVisibility(View.GONE);
                LinearLayout mainlayout_text = (LinearLayout) dialogView.findViewById(R.id.layout_text);
                TextView ContactType = dialogView.findViewById(R.id.whatsapp_call);
                TextView ContactType1 = dialogView.findViewById(R.id.whatsapp_call1);

                dialogView.findViewById(R.id.view_divider).setVisibility(View.GONE);
                ContactType.setVisibility(View.GONE);
                ContactType1.setVisibility(View.VISIBLE);

                mainlayout_text.setOnClickListener(new NumberPopupClickListener(this, mainlayout_text));
            } else if (activity.phoneNumber == null || activity.phoneNumber.length() <= 2) {
                Toast.makeText(activity, "Number not found or can't accept video call!!!", Toast.LENGTH_LONG).show();
            } else {
                Long contactCallId = Utils.getContactCallIdUsingNumber(activity.phoneNumber, activity);
                if (contactCallId != null) {
                    activity.startWhatsappVideoCall(contactCallId);
                } else {
                    Toast.makeText(activity, "Number not found or can't accept video call!!!", Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
