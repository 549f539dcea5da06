/*
 * Handles a tap on the detail screen's email card. With more than one entry in the activity's
 * messageItems it shows a popup list anchored under emailCard; otherwise it hands the first
 * entry's number to the mail app. Each popup row gets a click listener and a long-click listener
 * for its entry, both built with this listener as their parent.
 */
package app.callscreen.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.gms.internal.ads.r81;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.CallHistoryDetailActivity;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class CallHistoryNumberPickerListener2 implements View.OnClickListener {
    public final CallHistoryDetailActivity activity;

    public CallHistoryNumberPickerListener2(CallHistoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CallHistoryDetailActivity activity = this.activity;
        // More than one entry needs a choice, so only then is the popup built; exactly one entry,
        // or none, goes to the else branch, which reads index 0.
        if (activity.messageItems.size() > 1) {
            LayoutInflater popupLayoutInflater = (LayoutInflater) r81.i(view, Context.LAYOUT_INFLATER_SERVICE);
            View popupView = popupLayoutInflater.inflate(R.layout.select_number_dialog, null);
            // The last argument, true, makes the popup focusable, so it takes touches and the back
            // key while shown.
            PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            r81.r(0, popupWindow);
            popupWindow.showAsDropDown(activity.emailCard);

            LinearLayout layoutContacts = popupView.findViewById(R.id.layout_contacts);
            LinearLayout layoutText = popupView.findViewById(R.id.layout_text);
            // Rows are rebuilt on every tap, and layout_text is hidden so that only the entry list
            // shows.
            layoutContacts.removeAllViews();
            layoutText.setVisibility(View.GONE);

            for (int i = 0; i < activity.messageItems.size(); i++) {
                ContactDetailModel contactDetailModel = (ContactDetailModel) activity.messageItems.get(i);
                View numberView = activity.getLayoutInflater().inflate(R.layout.item_contact_details_number_email, null);
                layoutContacts.addView(numberView);
                TextView txtContactType = numberView.findViewById(R.id.txt_contact_details_contact_type);
                TextView txtContactNumber = numberView.findViewById(R.id.txt_contact_details_contact_number);
                TextView textBlock = numberView.findViewById(R.id.text_block);
                View view_divider = numberView.findViewById(R.id.view_divider);
                // Only the last row hides its divider; with three entries, rows 0 and 1 keep
                // theirs and row 2 drops it.
                if(i == activity.messageItems.size() - 1)
                    view_divider.setVisibility(View.GONE);
                textBlock.setVisibility(View.GONE);
                txtContactType.setText(contactDetailModel.type);
                txtContactNumber.setText(contactDetailModel.number);
                // A tap sends the row's entry to CallHistoryMailListener; the long-click listener
                // gets the same entry plus the value 16.
                numberView.setOnClickListener(new CallHistoryMailListener(CallHistoryNumberPickerListener2.this, contactDetailModel));
                numberView.setOnLongClickListener(new ContactLongClickListener(CallHistoryNumberPickerListener2.this, contactDetailModel, 16));
            }

        } else {
            // Single-entry path: the entry's number field is what Utils.openMailApp receives.
            Utils.openMailApp(activity, ((ContactDetailModel) activity.messageItems.get(0)).number);
        }

    }
}
