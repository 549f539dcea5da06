/*
 * Lists the call-history screen's numbers in a popup under the anchor given at construction, one
 * row for each entry of activity.emailItems, read again on every click. Each row gets one
 * CallHistoryNumberPopupListener, which looks up that number's WhatsApp video-call id and starts
 * the call. The same listener object is passed to the long-press handler.
 */
package app.callscreen.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.CallHistoryDetailActivity;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;

/**
 * The WhatsApp-call header of the call card's number picker on the call-history screen: lists the
 * contact's numbers under the header; a tap starts a WhatsApp video call to that number.
 */
public final class SheetLayoutClickListener implements View.OnClickListener {
    public final CallHistoryAddClickListener holder;
    public final LinearLayout anchor;

    public SheetLayoutClickListener(CallHistoryAddClickListener holder, LinearLayout anchor) {
        this.holder = holder;
        this.anchor = anchor;
    }

    @Override
    public void onClick(View v) {
        CallHistoryDetailActivity activity = this.holder.activity;
        View popupView = ((LayoutInflater) v.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.select_number_dialog, null);
        PopupWindow popupWindow = new PopupWindow(popupView, -2, -2, true);
        // The popup is anchored under the header layout passed in, not under the clicked view v.
        popupWindow.showAsDropDown(this.anchor);
        LinearLayout rows = popupView.findViewById(R.id.layout_contacts);
        popupView.findViewById(R.id.layout_text).setVisibility(View.GONE);
        rows.removeAllViews();
        // Unlike the other pickers, there is no empty or single-number shortcut: every click
        // builds the popup, with one row per entry.
        for (int i = 0; i < activity.emailItems.size(); i++) {
            ContactDetailModel entry = (ContactDetailModel) activity.emailItems.get(i);
            View row = activity.getLayoutInflater().inflate(R.layout.list_item_calls, null);
            rows.addView(row);
            // With two numbers, only the row at i == 1 hides its divider.
            if (i == activity.emailItems.size() - 1) {
                row.findViewById(R.id.view_divider).setVisibility(View.GONE);
            }
            ((TextView) row.findViewById(R.id.tvCallerName)).setText(entry.type);
            ((TextView) row.findViewById(R.id.tvCallerNumber)).setText(entry.number);
            CallHistoryNumberPopupListener rowListener = new CallHistoryNumberPopupListener(this.holder, entry);
            row.setOnClickListener(rowListener);
            // A long press goes to ContactLongClickListener kind 12, given the row's click
            // listener and entry.
            row.setOnLongClickListener(new ContactLongClickListener(rowListener, entry, 12));
        }
    }
}
