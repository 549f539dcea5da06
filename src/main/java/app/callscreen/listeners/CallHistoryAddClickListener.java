/*
 * Handles the call action on the call-history detail screen. When the history holds more than one
 * entry, it opens a drop-down list of the contact's numbers anchored at the call card. Tapping a
 * row starts SIM selection for that number through ContactDetailsClickListener. With one entry or
 * none, it goes straight to SIM selection for the screen's phone number, unless CallManager
 * already holds a call.
 */
package app.callscreen.listeners;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.internal.ads.r81;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.Activity_SimSelection_Dailogs;
import com.zentelin.callscreen.icalldialer.activity.CallHistoryDetailActivity;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;
import com.zentelin.callscreen.icalldialer.utils.CallManager;

public final class CallHistoryAddClickListener implements View.OnClickListener { public final CallHistoryDetailActivity activity;
    public CallHistoryAddClickListener(CallHistoryDetailActivity a) { this.activity = a; }
    @Override
    public void onClick(View v) {
        CallHistoryDetailActivity ctx = activity;
        if (ctx.callLogItems.size() > 1) {
            LayoutInflater inflater = (LayoutInflater) r81.i(v, "layout_inflater");
            View popupView = inflater.inflate(R.layout.select_number_dialog, (ViewGroup) null);
            // -2 for both sizes is WRAP_CONTENT, and true makes the popup focusable.
            final PopupWindow popupWindow = new PopupWindow(popupView, -2, -2, true);
            r81.r(0, popupWindow);
            popupWindow.showAsDropDown(ctx.callCard);
            LinearLayout container = (LinearLayout) popupView.findViewById(R.id.layout_contacts);
            LinearLayout headerLayout = (LinearLayout) popupView.findViewById(R.id.layout_text);
            headerLayout.setOnClickListener(new SheetLayoutClickListener(this, headerLayout));
            // Empties the container of any views the layout brings before the rows are added.
            container.removeAllViews();
            // The loop counts against callLogItems, but the rows come from emailItems, and past
            // the first row it also stops at the end of emailItems; with 3 history entries and 2
            // numbers, rows 0 and 1 are built.
            for (int i = 0; i < ctx.callLogItems.size() && (i == 0 || i < ctx.emailItems.size()); i++) {
                // This branch can only be reached at i == 0, because later steps require i <
                // emailItems.size(); an empty list shows the toast and adds no rows.
                if (ctx.emailItems.isEmpty()) {
                    Toast.makeText(ctx, "Something went wrong.", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    ContactDetailModel entry = (ContactDetailModel) ctx.emailItems.get(i);
                    View itemView = ctx.getLayoutInflater().inflate(R.layout.list_item_calls, null);
                    container.addView(itemView);
                    AppCompatTextView nameTv = (AppCompatTextView) itemView.findViewById(R.id.tvCallerName);
                    AppCompatTextView numberTv = (AppCompatTextView) itemView.findViewById(R.id.tvCallerNumber);
                    View divider = itemView.findViewById(R.id.view_divider);
                    // The divider is hidden on the row whose index is the last history index, for
                    // example row 2 when there are 3 entries.
                    if (i == ctx.callLogItems.size() - 1) {
                        divider.setVisibility(View.GONE);
                    }
                    nameTv.setText(entry.type);
                    numberTv.setText(entry.number);
                    itemView.setOnClickListener(new ContactDetailsClickListener(this, entry));
                    // A long press passes this row's entry and code 13 to
                    // ContactLongClickListener.
                    itemView.setOnLongClickListener(new ContactLongClickListener(this, entry, 13));
                }
            }
        } else if(CallManager.sCall == null){
            // "num" carries the screen's number and "checksim" is set true for the SIM selection
            // screen.
            ctx.startActivity(new Intent(ctx, Activity_SimSelection_Dailogs.class).
                    putExtra("num", ctx.phoneNumber).
                    putExtra("checksim", true));
        }
        else {
            Toast.makeText(ctx, "Another Call is Active", Toast.LENGTH_SHORT).show();
        }
    }
}
