/*
 * Builds a popup of the call-history screen's stored numbers when its view is clicked, and wires
 * each row to WhatsApp. The list comes from activity.emailItems, read again on every click, so the
 * rows always match the current list. A row tap builds an explicit intent to the WhatsApp
 * conversation screen. A long press goes to ContactLongClickListener kind 20.
 */
package app.callscreen.listeners;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.CallHistoryDetailActivity;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;

/**
 * WhatsApp chat picker of the call-history screen: lists the contact's numbers under the clicked
 * view; a tap opens the WhatsApp conversation with that number, a long press copies it.
 */
public final class CallHistoryNumberHolder implements View.OnClickListener {
    public final CallHistoryDetailActivity activity;

    public CallHistoryNumberHolder(CallHistoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final CallHistoryDetailActivity activity = this.activity;
        // An empty list shows a toast and no popup, so the loop below never runs with nothing to
        // show.
        if (activity.emailItems.isEmpty()) {
            Toast.makeText(activity, "No number found.", Toast.LENGTH_SHORT).show();
            return;
        }
        View popupView = ((LayoutInflater) v.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.select_number_dialog, null);
        // -2 is WRAP_CONTENT for width and height; true makes the popup focusable, so it takes
        // Back and outside touches.
        PopupWindow popupWindow = new PopupWindow(popupView, -2, -2, true);
        popupWindow.showAsDropDown(v);
        LinearLayout rows = popupView.findViewById(R.id.layout_contacts);
        popupView.findViewById(R.id.layout_text).setVisibility(View.GONE);
        // Clears any children the layout declares, so only the rows added below show.
        rows.removeAllViews();
        for (int i = 0; i < activity.emailItems.size(); i++) {
            final ContactDetailModel entry = (ContactDetailModel) activity.emailItems.get(i);
            View row = activity.getLayoutInflater().inflate(R.layout.list_item_calls, null);
            rows.addView(row);
            // Only the last row loses its divider: with three numbers, i runs from 0 to 2 and the
            // row at i == 2 hides it.
            if (i == activity.emailItems.size() - 1) {
                row.findViewById(R.id.view_divider).setVisibility(View.GONE);
            }
            ((TextView) row.findViewById(R.id.tvCallerName)).setText(entry.type);
            ((TextView) row.findViewById(R.id.tvCallerNumber)).setText(entry.number);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent sendIntent = new Intent(Intent.ACTION_MAIN);
                    sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
                    sendIntent.putExtra("jid", entry.number.replace("+", "") + "@s.whatsapp.net");
                    try {
                        activity.startActivity(sendIntent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(activity, "App not Found.", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            row.setOnLongClickListener(new ContactLongClickListener(this, entry, 20));
        }
    }
}
