/*
 * Opens messaging from the call-history detail screen. When emailItems holds more than one entry,
 * it shows a popup under messageCard with one row per entry, showing its type and number; a tap
 * opens an SMS view for that row and a long press goes to ContactLongClickListener. With one entry
 * or none, it opens an SMS view for the activity's phoneNumber directly.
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
import com.zentelin.callscreen.icalldialer.activity.CallHistoryDetailActivity;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;

public final class CallHistoryNumberPickerListener implements View.OnClickListener {
    public final CallHistoryDetailActivity activity;

    public CallHistoryNumberPickerListener(CallHistoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final CallHistoryDetailActivity activity = this.activity;

        // A single entry needs no choice, so the popup is skipped; e.g. a size of 2 gives a popup
        // with two rows.
        if (activity.emailItems.size() > 1) {
            View dialogView = ((LayoutInflater) r81.i(view, "layout_inflater")).inflate(R.layout.select_number_dialog, null);
            // -2 is WRAP_CONTENT for both width and height, so the popup takes the size of its
            // rows; true makes it focusable.
            PopupWindow popupWindow = new PopupWindow(dialogView, -2, -2, true);
            r81.r(0, popupWindow);
            popupWindow.showAsDropDown(activity.messageCard);

            // The 8 on the next line is View.GONE, which hides the header text.
            LinearLayout linearLayout = (LinearLayout) dialogView.findViewById(R.id.layout_contacts);
            ((LinearLayout) dialogView.findViewById(R.id.layout_text)).setVisibility(8);
            // Clearing the container first means the list holds only the rows added in the loop
            // below.
            linearLayout.removeAllViews();


            for (int i = 0; i < activity.emailItems.size(); i++) {
                if (activity.emailItems.size() < 1) {
                    Toast.makeText(activity, "Something went wrong!", 0).show();
                } else {
                    ContactDetailModel contactDetailModel = (ContactDetailModel) activity.emailItems.get(i);

                    View itemView = activity.getLayoutInflater().inflate(R.layout.list_item_calls, null);
                    linearLayout.addView(itemView);

                    TextView textType = (AppCompatTextView) itemView.findViewById(R.id.tvCallerName);
                    TextView textNumber = (AppCompatTextView) itemView.findViewById(R.id.tvCallerNumber);
                    View divider = itemView.findViewById(R.id.view_divider);

                    // The last row hides its divider, so with three entries only rows 0 and 1 show
                    // one.
                    if (i == activity.emailItems.size() - 1) {
                        divider.setVisibility(8);
                    }

                    textType.setText(contactDetailModel.type);
                    textNumber.setText(contactDetailModel.number);

                    // Each row's listeners hold that row's own model; this screen passes 15 to
                    // ContactLongClickListener, where the contact screen passes 6.
                    itemView.setOnClickListener(new SmsIntentClickListener(this, contactDetailModel));
                    itemView.setOnLongClickListener(new ContactLongClickListener(this, contactDetailModel, 15));
                }
            }
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", activity.phoneNumber, null));
            activity.startActivity(intent);
        }
    }
}
