/*
 * On each click of the contact detail screen's WhatsApp video-call button, chooses between asking
 * for CALL_PHONE, calling at once and offering a number popup. Every path that reaches a call ends
 * in startVideoCall. That method looks up the number's WhatsApp video-call id through Utils and
 * hands it to the activity. The permission check comes first, so no lookup or popup happens until
 * the permission is held.
 */
package app.callscreen.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.karumi.dexter.Dexter;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.Activity_Contact_Detail;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import app.devinfo.ActivityContextHolder;

/**
 * WhatsApp video-call button of the contact detail screen. Without CALL_PHONE it asks for the
 * permission (MultiplePermissionsHandler kind 2). One number calls at once; several are listed
 * under the button, a tap calls that number and a long press copies it.
 */
public final class CallLogPermissionHolder implements View.OnClickListener {
    public final Activity_Contact_Detail activity;

    public CallLogPermissionHolder(Activity_Contact_Detail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final Activity_Contact_Detail activity = this.activity;
        if (!Utils.chekcallpermission(activity)) {
            // The request runs asynchronously and this click ends after it. The grant is handled
            // by MultiplePermissionsHandler kind 2, which receives this holder. Request errors go
            // to ActivityContextHolder kind 27, which ignores them.
            Dexter.withContext(activity).withPermissions("android.permission.CALL_PHONE").withListener(new MultiplePermissionsHandler(2, this)).withErrorListener(new ActivityContextHolder(27, activity)).check();
            return;
        }
        if (activity.contactItems.isEmpty()) {
            Toast.makeText(activity, "No number found.", Toast.LENGTH_SHORT).show();
            return;
        }
        // With exactly one number no popup is needed, so that number is called at once.
        if (activity.contactItems.size() == 1) {
            startVideoCall(((ContactDetailModel) activity.contactItems.get(0)).number);
            return;
        }
        View popupView = ((LayoutInflater) view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.select_number_dialog, null);
        final PopupWindow popupWindow = new PopupWindow(popupView, -2, -2, true);
        // The popup hangs under the video-call layout, not under the clicked view.
        popupWindow.showAsDropDown(activity.whatsappVideoCallLayout);
        LinearLayout rows = popupView.findViewById(R.id.layout_contacts);
        popupView.findViewById(R.id.layout_text).setVisibility(View.GONE);
        rows.removeAllViews();
        for (int i = 0; i < activity.contactItems.size(); i++) {
            final ContactDetailModel entry = (ContactDetailModel) activity.contactItems.get(i);
            View row = activity.getLayoutInflater().inflate(R.layout.list_item_calls, null);
            rows.addView(row);
            // With four numbers, only the row at i == 3 hides its divider.
            if (i == activity.contactItems.size() - 1) {
                row.findViewById(R.id.view_divider).setVisibility(View.GONE);
            }
            ((TextView) row.findViewById(R.id.tvCallerName)).setText(entry.type);
            ((TextView) row.findViewById(R.id.tvCallerNumber)).setText(entry.number);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is dismissed first, so it is gone before the call starts.
                    popupWindow.dismiss();
                    startVideoCall(entry.number);
                }
            });
            // A long press goes to ContactLongClickListener kind 3, with this holder and the row's
            // entry.
            row.setOnLongClickListener(new ContactLongClickListener(this, entry, 3));
        }
    }

    // A number without a WhatsApp video-call row gets a toast instead of a call.
    public final void startVideoCall(String number) {
        Long contactCallId = Utils.getContactCallIdUsingNumber(number, activity);
        if (contactCallId != null) {
            activity.startWhatsappVideoCall(contactCallId);
        } else {
            Toast.makeText(activity, "Number not found or can't accept video call!!!", Toast.LENGTH_LONG).show();
        }
    }
}
