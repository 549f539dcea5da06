/*
 * Opens messaging from the contact detail screen. When contactItems holds several entries, it
 * shows a popup under messageCard with one row per entry; a tap sends an SMS to that row's number,
 * and a long press hands its model to ContactLongClickListener. With exactly one entry it opens an
 * SMS view for that number, and with none it shows a toast.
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
import com.zentelin.callscreen.icalldialer.activity.Activity_Contact_Detail;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;

public final class ContactNumberPickerListener2 implements View.OnClickListener {
    public final Activity_Contact_Detail activity;

    public ContactNumberPickerListener2(Activity_Contact_Detail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final Activity_Contact_Detail activity = this.activity;
        if (activity.contactItems.size() > 1) {
            View dialogView = ((LayoutInflater) r81.i(view, "layout_inflater")).inflate(R.layout.select_number_dialog, null);
            // -2 wraps the popup to its content in both directions; the 8 used below is View.GONE,
            // which hides the header text.
            PopupWindow popupWindow = new PopupWindow(dialogView, -2, -2, true);
            r81.r(0, popupWindow);
            popupWindow.showAsDropDown(activity.messageCard);
            LinearLayout linearLayout = (LinearLayout) dialogView.findViewById(R.id.layout_contacts);
            ((LinearLayout) dialogView.findViewById(R.id.layout_text)).setVisibility(8);
            // Removing old children leaves only the rows built in this loop.
            linearLayout.removeAllViews();
            for (int i = 0; i < activity.contactItems.size(); i++) {
                ContactDetailModel contactDetailModel = (ContactDetailModel) activity.contactItems.get(i);
                View itemView = activity.getLayoutInflater().inflate(R.layout.list_item_calls, null);
                linearLayout.addView(itemView);
                TextView nameView = (AppCompatTextView) itemView.findViewById(R.id.tvCallerName);
                TextView numberView = (AppCompatTextView) itemView.findViewById(R.id.tvCallerNumber);
                View divider = itemView.findViewById(R.id.view_divider);
                // The last row drops its divider; for two entries, only row 0 shows one.
                if (i == activity.contactItems.size() - 1) {
                    divider.setVisibility(8);
                }
                nameView.setText(contactDetailModel.type);
                numberView.setText(contactDetailModel.number);
                // This row's model goes to both listeners; 6 is the value this screen gives
                // ContactLongClickListener.
                itemView.setOnClickListener(new SmsSendListener(this, contactDetailModel));
                itemView.setOnLongClickListener(new ContactLongClickListener(this, contactDetailModel, 6));
            }
        } else if (!activity.contactItems.isEmpty()) {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.fromParts("sms", ((ContactDetailModel) activity.contactItems.get(0)).number, null)));
        } else {
            Toast.makeText(activity, "No number found!", 0).show();
        }
    }
}
