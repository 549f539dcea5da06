/*
 * Opens a WhatsApp chat for a contact shown on the contact detail screen. With no numbers it only
 * shows a toast. With exactly one number it launches WhatsApp's conversation screen directly. With
 * several, it shows a popup list anchored under the WhatsApp message layout. Each popup row opens
 * its number on tap and copies it on long press, through ContactLongClickListener kind 0.
 */
package app.callscreen.listeners;

import android.content.ComponentName;
import android.content.Intent;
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

import java.util.ArrayList;

public final class ShowNumbersClickListener implements View.OnClickListener {

    public final Activity_Contact_Detail activity;
    public final ArrayList numbers;

    public ShowNumbersClickListener(Activity_Contact_Detail activity, ArrayList numbers) {
        this.activity = activity;
        this.numbers = numbers;
    }

    @Override
    public void onClick(View view) {
        Activity_Contact_Detail activity = this.activity;
        // The decision reads activity.contactItems at tap time, not the numbers list passed to the
        // constructor.
        if (activity.contactItems.isEmpty()) {
            Toast.makeText(activity, "No number found.", Toast.LENGTH_SHORT).show();
        } else if (activity.contactItems.size() > 1) {
            // Several numbers: let the user pick one from a popup
            LayoutInflater inflater = (LayoutInflater) r81.i(view, "layout_inflater");
            View inflate = inflater.inflate(R.layout.select_number_dialog, null);
            // -2 is WRAP_CONTENT for both width and height; true makes the popup focusable.
            PopupWindow popupWindow = new PopupWindow(inflate, -2, -2, true);
            r81.r(0, popupWindow);
            // The popup is anchored below the activity's WhatsApp message layout, whatever view
            // was tapped.
            popupWindow.showAsDropDown(activity.whatsappMessageLayout);
            LinearLayout popupContacts = (LinearLayout) inflate.findViewById(R.id.layout_contacts);
            ((LinearLayout) inflate.findViewById(R.id.layout_text)).setVisibility(4);
            // The container is cleared before rows are added, so only the rows built in this loop
            // appear.
            popupContacts.removeAllViews();
            for (int i = 0; i < activity.contactItems.size(); i++) {
                ContactDetailModel model = (ContactDetailModel) activity.contactItems.get(i);
                View itemView = activity.getLayoutInflater().inflate(R.layout.list_item_calls, null);
                popupContacts.addView(itemView);
                TextView callerName = (AppCompatTextView) itemView.findViewById(R.id.tvCallerName);
                TextView callerNumber = (AppCompatTextView) itemView.findViewById(R.id.tvCallerNumber);
                View divider = itemView.findViewById(R.id.view_divider);
                // Only the last row hides its divider (8 is View.GONE); with 3 numbers, i = 2 is
                // the row whose divider is removed.
                if (i == activity.contactItems.size() - 1) {
                    divider.setVisibility(8);
                }
                callerName.setText(model.type);
                callerNumber.setText(model.number);
                // The row's model is captured, so a tap opens that row's number rather than the
                // first one.
                itemView.setOnClickListener(new WhatsAppOpenClickListener(this, model));
                // Kind 0 makes ContactLongClickListener cast this listener back and use its
                // activity as the Context.
                itemView.setOnLongClickListener(new ContactLongClickListener( this, model, 0));
            }
        } else if (!activity.contactItems.isEmpty()) {
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            intent.putExtra("jid", ((ContactDetailModel) activity.contactItems.get(0)).number.replace("+", "") + "@s.whatsapp.net");
            String number = ((ContactDetailModel) activity.contactItems.get(0)).number;
            try {
                // If no activity matches the explicit component, startActivity throws
                // ActivityNotFoundException, which the catch turns into a toast.
                activity.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(activity, "Whatsapp not installed.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
