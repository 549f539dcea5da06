/*
 * Starts a WhatsApp video call from a call history entry when clicked. With more than one call log
 * item on the activity, a drop-down popup anchored to the WhatsApp card offers a single text row,
 * and ContactListPopupListener handles a tap on it. Otherwise the entry's number is mapped to a
 * contact call id that the activity calls.
 */
package app.callscreen.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.ads.r81;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.CallHistoryDetailActivity;
import com.zentelin.callscreen.icalldialer.model.ContactHistoryBean;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class CallHistoryCallClickListener implements View.OnClickListener {

    public final CallHistoryDetailActivity activity;

    public final ContactHistoryBean contactHistory;

    public CallHistoryCallClickListener(CallHistoryDetailActivity callHistoryDetailActivity, ContactHistoryBean contactHistoryBean) {
        this.activity = callHistoryDetailActivity;
        this.contactHistory = contactHistoryBean;
    }

    @Override
    public final void onClick(View view) {
        CallHistoryDetailActivity activity = this.activity;
        if (activity.callLogItems.size() > 1) {
            View inflate = ((LayoutInflater) r81.i(view, "layout_inflater")).inflate(R.layout.select_number_dialog, null);
            // Minus two is WRAP_CONTENT for both width and height, and the last argument makes the
            // popup focusable.
            PopupWindow popupWindow = new PopupWindow(inflate, -2, -2, true);
            r81.r(0, popupWindow);
            popupWindow.showAsDropDown(activity.whatsappCard);
            ((LinearLayout) inflate.findViewById(R.id.layout_contacts)).setVisibility(8);
            LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.layout_text);
            TextView textView = (TextView) inflate.findViewById(R.id.whatsapp_call);
            TextView textView2 = (TextView) inflate.findViewById(R.id.whatsapp_call1);
            // Here 8 is View.GONE and 0 is View.VISIBLE: the contact list, the divider and the
            // first label are hidden, so only the whatsapp_call1 label stays in the popup.
            inflate.findViewById(R.id.view_divider).setVisibility(8);
            textView.setVisibility(8);
            textView2.setVisibility(0);
            linearLayout.setOnClickListener(new ContactListPopupListener(this, linearLayout));
            return;
        }
        Long contactCallIdUsingNumber = Utils.getContactCallIdUsingNumber(this.contactHistory.getPhoneNumber(), this.activity);
        // A null id means no contact matched the number, so the user gets a long toast (1 is
        // LENGTH_LONG) instead of a call.
        if (contactCallIdUsingNumber != null) {
            this.activity.startWhatsappVideoCall(contactCallIdUsingNumber);
        } else {
            Toast.makeText(this.activity, "Number not found or can't accept video call!!!", 1).show();
        }
    }
}
