/*
 * Handles the message button on the call history detail screen. With more than one entry in
 * emailItems, it shows a drop-down popup under messageButton with rows built from emailItems. Each
 * row's tap goes to SmsClickListener3 and its long press to ContactLongClickListener. Otherwise it
 * views an sms: URI for the activity's phoneNumber.
 */
package app.callscreen.listeners;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.CallHistoryDetailActivity;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;

public final class CallHistoryMessageListener implements View.OnClickListener {
    public final CallHistoryDetailActivity historyActivity;

    public CallHistoryMessageListener(CallHistoryDetailActivity callHistoryDetailActivity){
      historyActivity = callHistoryDetailActivity;
    }
    @Override
    public void onClick(View v) {
        // With one entry or none the popup is skipped and the sms: URI is opened directly.
        if (historyActivity.emailItems.size() > 1) {
        // View Layout for Select Number PopUp
        final LayoutInflater layoutInflater = (LayoutInflater) historyActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popUpView = layoutInflater.inflate(R.layout.select_number_dialog, null);

        @SuppressLint("InflateParams") final PopupWindow popupWindow = new PopupWindow(
                popUpView,
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                true
        );

        popupWindow.setElevation(0);
        popupWindow.showAsDropDown(historyActivity.messageButton);

        final LinearLayout llContacts = popUpView.findViewById(R.id.layout_contacts);

        final LinearLayout lLText = popUpView.findViewById(R.id.layout_text);
        // The header text row is hidden here with GONE, so it takes no space.
        lLText.setVisibility(View.GONE);

        llContacts.removeAllViews();


        // One row is built per index present in both callLogItems and emailItems.
        // Rows stop at the end of the shorter of the two lists.
        final int rowCount = Math.min(historyActivity.callLogItems.size(), historyActivity.emailItems.size());
        // e.g. 3 call log items and 5 email items give rows 0 to 2, and row 2 hides its divider.
        for (int i = 0 ; i < rowCount ; i++) {
            if (historyActivity.emailItems.size() >= 1) {
                final ContactDetailModel contact = (ContactDetailModel) historyActivity.emailItems.get(i);

                final View view = historyActivity.getLayoutInflater().inflate(R.layout.list_item_calls,null);
                llContacts.addView(view);

                final AppCompatTextView tvCallerName = view.findViewById(R.id.tvCallerName);
                final AppCompatTextView tvCallerNumber = view.findViewById(R.id.tvCallerNumber);
                final View view_divider = view.findViewById(R.id.view_divider);

                // At the bottom of list remove the divider and make last item one
                if (i == rowCount -1)
                    view_divider.setVisibility(View.GONE);

                tvCallerName.setText(contact.type);
                tvCallerNumber.setText(contact.number);

                // Both listeners capture this row's contact, so tap and long press act on the
                // number shown.
                view.setOnClickListener(new SmsClickListener3(this,contact));

                // On Long Click
                view.setOnLongClickListener(new ContactLongClickListener(this,contact,14));

            } else {
                Toast.makeText(historyActivity, "Something went wrong!", Toast.LENGTH_SHORT).show();
            }
        }
    } else
    {
          // Uri.fromParts escapes phoneNumber as the scheme-specific part, so symbols such as +
          // stay inside the URI; a null phoneNumber makes fromParts throw.
          historyActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", historyActivity.phoneNumber, null)));
    }
    }
}
