/*
 * Shows a focusable popup below anchor listing every entry of owner.activity.contactItems, each
 * row built from list_item_calls with a video-camera icon, the entry's type in the caller-name
 * field and its number in the caller-number field. Clicking a row hands its entry to
 * VideoCallClickListener4, and a long click hands it to ContactLongClickListener tagged 2. Rows
 * are added after the popup is shown, into its already visible content.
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

public final class NumberPopupClickListener implements View.OnClickListener {
    public final ContactDetailCallClick owner;
    public final LinearLayout anchor;

    public NumberPopupClickListener(ContactDetailCallClick activity, LinearLayout linearLayout) {
        this.owner = activity;
        this.anchor = linearLayout;
    }

    @Override
    public void onClick(final View v) {
        View contentView = ((LayoutInflater) r81.i(v, "layout_inflater")).inflate(R.layout.select_number_dialog, null);
        // -2 is WRAP_CONTENT for width and height, and true makes the window focusable.
        final PopupWindow popupWindow = new PopupWindow(contentView, -2, -2, true);
        r81.r(0, popupWindow);
        popupWindow.showAsDropDown(this.anchor);
        // The next line sets layout_text to 4, View.INVISIBLE, which hides it but keeps its space,
        // unlike GONE.
        final LinearLayout contactsNumber = (LinearLayout) contentView.findViewById(R.id.layout_contacts);
        ((LinearLayout) contentView.findViewById(R.id.layout_text)).setVisibility(4);
        contactsNumber.removeAllViews();
        // An empty contactItems leaves the popup showing with no rows.
        for (int i = 0; i < this.owner.activity.contactItems.size(); i++) {
            ContactDetailModel contactItem = (ContactDetailModel) this.owner.activity.contactItems.get(i);
            View inflate = this.owner.activity.getLayoutInflater().inflate(R.layout.list_item_calls, null);
            contactsNumber.addView(inflate);

            final TextView typeText = (AppCompatTextView) inflate.findViewById(R.id.tvCallerName);

            final TextView numberText = (AppCompatTextView) inflate.findViewById(R.id.tvCallerNumber);
            AppCompatImageView imageView = (AppCompatImageView) inflate.findViewById(R.id.image);
            imageView.setImageResource(R.drawable.ic_baseline_videocam_unselected);
            View view2 = inflate.findViewById(R.id.view_divider);
            // 8 is View.GONE; only the last row loses its divider, so with two entries row 0 keeps
            // one and row 1 does not.
            if (i == this.owner.activity.contactItems.size() - 1) {
                view2.setVisibility(8);
            }
            typeText.setText(contactItem.type);
            numberText.setText(contactItem.number);

            inflate.setOnClickListener(new VideoCallClickListener4(this, contactItem));
            inflate.setOnLongClickListener(new ContactLongClickListener(this, contactItem, 2));
        }
    }
}
