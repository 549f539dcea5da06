/*
 * Opens a drop-down popup under the given container that lists numbers for a call-history entry.
 * Each row is wired to start a video call on click and to a long-click handler. Row data comes
 * from emailItems on the parent's activity, while callLogItems also bounds the loop and decides
 * where the divider is hidden, so both lists are read together.
 */
package app.callscreen.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.internal.ads.r81;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;

public final class ContactListPopupListener implements View.OnClickListener {
    public final CallHistoryCallClickListener parent;
    public final LinearLayout container;

    public ContactListPopupListener(CallHistoryCallClickListener parent, LinearLayout container) {
        this.parent = parent;
        this.container = container;
    }

    @Override
    public final void onClick(View view) {
        CallHistoryCallClickListener callHistoryCallClickListener = this.parent;
        LinearLayout linearLayout = this.container;
        View inflate = ((LayoutInflater) r81.i(view, "layout_inflater")).inflate(R.layout.select_number_dialog, (ViewGroup) null);
        // Built with -2 for width and height and true for focusable, then passed to r81.r and
        // anchored below container.
        PopupWindow popupWindow = new PopupWindow(inflate, -2, -2, true);
        r81.r(0, popupWindow);
        popupWindow.showAsDropDown(linearLayout);
        LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(R.id.layout_contacts);
        ((LinearLayout) inflate.findViewById(R.id.layout_text)).setVisibility(4);
        // Clears the rows container so each click starts from an empty list.
        linearLayout2.removeAllViews();
        int i2 = 0;
        // Stops at the shorter list: with 3 call log items and 2 email items, rows are built for
        // indices 0 and 1 only.
        while (i2 < callHistoryCallClickListener.activity.callLogItems.size() && i2 < callHistoryCallClickListener.activity.emailItems.size()) {
            ContactDetailModel contactDetailModel = (ContactDetailModel) callHistoryCallClickListener.activity.emailItems.get(i2);
            View inflate2 = callHistoryCallClickListener.activity.getLayoutInflater().inflate(R.layout.list_item_calls, (ViewGroup) null);
            linearLayout2.addView(inflate2);
            AppCompatTextView appCompatTextView = (AppCompatTextView) inflate2.findViewById(R.id.tvCallerName);
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) inflate2.findViewById(R.id.tvCallerNumber);
            ((AppCompatImageView) inflate2.findViewById(R.id.image)).setImageResource(R.drawable.ic_baseline_videocam_unselected);
            View findViewById = inflate2.findViewById(R.id.view_divider);
            // The divider is removed only when the index equals callLogItems.size() - 1. In the
            // 3-and-2 example that index is 2, which is never reached, so every row keeps its
            // divider.
            if (i2 == callHistoryCallClickListener.activity.callLogItems.size() - 1) {
                findViewById.setVisibility(View.GONE);
            }
            // Incrementing before the texts are set does not affect this row, because
            // contactDetailModel was already fetched for the old index.
            i2++;
            appCompatTextView.setText(contactDetailModel.type);
            appCompatTextView2.setText(contactDetailModel.number);
            inflate2.setOnClickListener(new VideoCallClickListener3(this, contactDetailModel));
            inflate2.setOnLongClickListener(new ContactLongClickListener(this, contactDetailModel, 19));
        }
    }
}
