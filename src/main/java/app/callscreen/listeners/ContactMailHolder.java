/*
 * Answers clicks on the in-call e-mail card from activity.emailItems. Each entry holds the address
 * in its number field and a label in type. The list is read on every click. A row tap hands the
 * chosen address to ContactMailClick, and a long press goes to ContactLongClickListener kind 22.
 */
package app.callscreen.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;
import com.zentelin.callscreen.icalldialer.utils.Utils;

/**
 * The e-mail card of the in-call contact panel. No address shows a toast, one opens the mail app
 * directly, several are listed in a dropdown under the card.
 */
public final class ContactMailHolder implements View.OnClickListener {
    public final ParentCallActivity activity;

    public ContactMailHolder(ParentCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ParentCallActivity activity = this.activity;
        // Zero or one address needs no popup; this check splits the empty case (a toast) from the
        // single one (the mail app opened with that address).
        if (activity.emailItems.size() <= 1) {
            if (activity.emailItems.isEmpty()) {
                Toast.makeText(activity, "No data found.", Toast.LENGTH_SHORT).show();
            } else {
                Utils.openMailApp(activity, ((ContactDetailModel) activity.emailItems.get(0)).number);
            }
            return;
        }
        View contentView = ((LayoutInflater) v.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.select_number_dialog, null);
        // -2 is WRAP_CONTENT for width and height; true makes the popup focusable.
        PopupWindow popupWindow = new PopupWindow(contentView, -2, -2, true);
        // The popup is anchored under emailCard rather than under the clicked view.
        popupWindow.showAsDropDown(activity.emailCard);
        LinearLayout rows = contentView.findViewById(R.id.layout_contacts);
        contentView.findViewById(R.id.layout_text).setVisibility(View.GONE);
        rows.removeAllViews();
        for (int i = 0; i < activity.emailItems.size(); i++) {
            ContactDetailModel entry = (ContactDetailModel) activity.emailItems.get(i);
            // E-mail rows reuse the contact-details number and e-mail row layout, whose block
            // label is hidden below.
            View row = activity.getLayoutInflater().inflate(R.layout.item_contact_details_number_email, null);
            rows.addView(row);
            // The last row has no divider, and e-mail rows never show the block label.
            if (i == activity.emailItems.size() - 1) {
                row.findViewById(R.id.view_divider).setVisibility(View.GONE);
            }
            row.findViewById(R.id.text_block).setVisibility(View.GONE);
            ((TextView) row.findViewById(R.id.txt_contact_details_contact_type)).setText(entry.type);
            ((TextView) row.findViewById(R.id.txt_contact_details_contact_number)).setText(entry.number);
            // A new listener for each row binds that row's entry, so each tap sends its own
            // address.
            row.setOnClickListener(new ContactMailClick(this, entry));
            row.setOnLongClickListener(new ContactLongClickListener(this, entry, 22));
        }
    }
}
