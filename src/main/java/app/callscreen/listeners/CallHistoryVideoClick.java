/*
 * Starts a video call for the number on the call history detail screen. With several entries in
 * activity.emailItems, it opens a popup under the video-call layout with one row per entry.
 * Tapping a row goes to VideoCallRetryClickListener and a long press goes to
 * ContactLongClickListener with code 11. With exactly one entry, it looks up a call id for that
 * number and starts the call at once. With no entries, or when no id is found, it shows a toast
 * instead.
 */
package app.callscreen.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.internal.ads.r81;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.CallHistoryDetailActivity;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class CallHistoryVideoClick implements View.OnClickListener {
    public final CallHistoryDetailActivity activity;

    public CallHistoryVideoClick(CallHistoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CallHistoryDetailActivity activity = this.activity;

        // With more than one entry, the user picks the number instead of the code choosing one.
        if (activity.emailItems.size() > 1) {
        LayoutInflater inflater = (LayoutInflater) r81.i(v, "layout_inflater");

// Inflate the custom dialog layout
View dialogView = inflater.inflate(R.layout.select_number_dialog, null);
// -2 is WRAP_CONTENT for both width and height, and the last argument makes the popup focusable.
PopupWindow copy_popup = new PopupWindow(dialogView, -2, -2, true);

        r81.r(0, copy_popup);

        copy_popup.showAsDropDown(activity.whatsappVideoCallLayout);

        LinearLayout mainlayout = dialogView.findViewById(R.id.layout_contacts);
        LinearLayout mainlayout_text = dialogView.findViewById(R.id.layout_text);
        // INVISIBLE hides the text section but keeps its space, leaving only the generated number
        // rows readable.
        mainlayout_text.setVisibility(View.INVISIBLE);

        // This removes any children the inflated layout defines, so the list holds only the rows
        // built below.
        mainlayout.removeAllViews();

        for (int i = 0, k = activity.emailItems.size(); i < k; i++) {

            ContactDetailModel num = (ContactDetailModel) activity.emailItems.get(i);

            View phoneNumberItem = activity.getLayoutInflater().inflate(R.layout.list_item_calls, null);
            mainlayout.addView(phoneNumberItem);

            TextView ContactType = (AppCompatTextView) phoneNumberItem.findViewById(R.id.tvCallerName);
            TextView numberTextView = (AppCompatTextView) phoneNumberItem.findViewById(R.id.tvCallerNumber);
            AppCompatImageView call_image = (AppCompatImageView) phoneNumberItem.findViewById(R.id.image);
            call_image.setImageResource(R.drawable.ic_baseline_videocam_unselected);
            View line = phoneNumberItem.findViewById(R.id.view_divider);
            // The last row drops its divider; with 3 entries, only the row at index 2 hides it.
            if (i == k - 1) {
                line.setVisibility(View.GONE);
            }
            ContactType.setText(num.type);
            numberTextView.setText(num.number);

            phoneNumberItem.setOnClickListener(new VideoCallRetryClickListener(this, num));
            phoneNumberItem.setOnLongClickListener(new ContactLongClickListener(this, num, 11));

        }
    } else if (!activity.emailItems.isEmpty()) {

        // With exactly one entry, its number is resolved to a call id and called straight away
        // without a popup.
        Long contactCallId = Utils.getContactCallIdUsingNumber(((ContactDetailModel) activity.emailItems.get(0)).number, activity);

        if (contactCallId != null) {
            activity.startWhatsappVideoCall(contactCallId);
        } else {
            Toast.makeText(activity, "Number not found or can't accept video call!!!", Toast.LENGTH_LONG).show();
        }
    } else {
        Toast.makeText(activity, "Number not found or can't accept video call!!!", Toast.LENGTH_LONG).show();
    }
    }
}
