/*
 * Starts an SMS to a contact from the parent call screen. With several entries in
 * activity.contactItems, it opens a popup under the message card that lists the numbers. Tapping a
 * row goes to SmsClickListener2, and a long press goes to ContactLongClickListener with code 27. A
 * single entry opens the messaging app for that number directly, and no entries shows a toast.
 */
package app.callscreen.listeners;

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
import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;

import java.util.ArrayList;

public final class ParentCallSmsClick implements View.OnClickListener {
    public final ParentCallActivity activity;
    /**
     * Only its size is used here: it sets the row count and the last-row check. Row data comes
     * from activity.contactItems.
     */
    public final ArrayList contacts;

    public ParentCallSmsClick(ParentCallActivity activity, ArrayList contacts) {
        this.activity = activity;
        this.contacts = contacts;
    }

    @Override
    public void onClick(View v) {
        ParentCallActivity activity = this.activity;

        if (activity.contactItems.size() > 1) {
            LayoutInflater inflater = (LayoutInflater) r81.i(v, "layout_inflater");
            View dialogView = inflater.inflate(R.layout.select_number_dialog, null);
            // -2 is WRAP_CONTENT for width and height, and the last argument makes the popup
            // focusable.
            PopupWindow copy_popup = new PopupWindow(dialogView, -2, -2, true);
            r81.r(0, copy_popup);
            copy_popup.showAsDropDown(activity.messageCard);
            LinearLayout mainlayout = dialogView.findViewById(R.id.layout_contacts);
            LinearLayout secondarylayout = dialogView.findViewById(R.id.layout_text);
            // GONE removes the text section from the layout, so only the generated number rows
            // take space.
            secondarylayout.setVisibility(View.GONE);
            // This clears any children the inflated layout defines before the rows are added.
            mainlayout.removeAllViews();

            for (int i = 0, k = activity.contactItems.size(); i < contacts.size(); i++) {
                ContactDetailModel num = (ContactDetailModel) activity.contactItems.get(i);

                View phoneNumberItem = activity.getLayoutInflater().inflate(R.layout.list_item_calls, null);
                mainlayout.addView(phoneNumberItem);

                TextView ContactType = (AppCompatTextView) phoneNumberItem.findViewById(R.id.tvCallerName);
                TextView numberTextView = (AppCompatTextView) phoneNumberItem.findViewById(R.id.tvCallerNumber);
                View line = phoneNumberItem.findViewById(R.id.view_divider);
                // The last row hides its divider; with 3 contacts, only the row at index 2 loses
                // it.
                if (i == contacts.size() - 1) {
                    line.setVisibility(View.GONE);
                }
                ContactType.setText(num.type);
                numberTextView.setText(num.number);

                phoneNumberItem.setOnClickListener(new SmsClickListener2(this, num));

                phoneNumberItem.setOnLongClickListener(new ContactLongClickListener(this, num, 27));

            }
        } else if (!activity.contactItems.isEmpty()) {

            // ACTION_VIEW with an sms: URI opens a messaging app on a new message addressed to
            // that number.
            Intent sendSms = new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", ((ContactDetailModel) activity.contactItems.get(0)).number, null));

            activity.startActivity(sendSms);
        } else {

            Toast.makeText(activity, "No number found!", Toast.LENGTH_SHORT).show();
        }
    }
}
