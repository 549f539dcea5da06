/*
 * Opens a drop-down popup under the anchor that lists the entries from the contact list with a
 * video-call icon, so the user can start a video call from one row or long-press it.
 */
package app.callscreen.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.internal.ads.r81;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;

public final class ContactPickerPopupListener implements View.OnClickListener {
    public final VideoCallClickListener picker;
    public final LinearLayout anchor;

    public ContactPickerPopupListener(VideoCallClickListener picker, LinearLayout anchor) {
        this.picker = picker;
        this.anchor = anchor;
    }

    @Override
    public void onClick(View view) {
        // The content is inflated from select_number_dialog and sized to wrap content (-2); true
        // makes the popup focusable.
        PopupWindow popupWindow = new PopupWindow(
                ((LayoutInflater) view.getContext().getSystemService("layout_inflater")).inflate(R.layout.select_number_dialog, null),
                -2, -2, true);
        r81.r(0, popupWindow);
        popupWindow.showAsDropDown(this.anchor);
        LinearLayout linearLayout = popupWindow.getContentView().findViewById(R.id.layout_contacts);
        ((LinearLayout) popupWindow.getContentView().findViewById(R.id.layout_text)).setVisibility(View.INVISIBLE);
        // Cleared first so rows from the layout are not kept beside the new ones.
        linearLayout.removeAllViews();
        int size = picker.activity.contactItems.size();
        // Rows are counted by picker.numbers, while the details for row i come from
        // picker.activity.contactItems at the same index.
        for (int i = 0; i < picker.numbers.size(); i++) {
            ContactDetailModel contactDetailModel = (ContactDetailModel) picker.activity.contactItems.get(i);
            View inflate = picker.activity.getLayoutInflater().inflate(R.layout.list_item_calls, null);
            linearLayout.addView(inflate);
            TextView callerNameView = (AppCompatTextView) inflate.findViewById(R.id.tvCallerName);
            TextView callerNumberView = (AppCompatTextView) inflate.findViewById(R.id.tvCallerNumber);
            ((AppCompatImageView) inflate.findViewById(R.id.image)).setImageResource(R.drawable.ic_baseline_videocam_unselected);
            View divider = inflate.findViewById(R.id.view_divider);
            // Only the last row hides its divider (8 is View.GONE), so dividers appear just
            // between rows.
            if (i == picker.numbers.size() - 1) {
                divider.setVisibility(8);
            }
            // The row shows the number's type as the title and the number below it.
            callerNameView.setText(contactDetailModel.type);
            callerNumberView.setText(contactDetailModel.number);
            // A tap starts a video call to this row's contact; a long press goes to
            // ContactLongClickListener with the value 25.
            inflate.setOnClickListener(new ContactVideoCallListener(this, contactDetailModel));
            inflate.setOnLongClickListener(new ContactLongClickListener(this, contactDetailModel, 25));
        }
    }
}
