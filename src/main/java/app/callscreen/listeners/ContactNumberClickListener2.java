/*
 * Works on the contact's email list, not on phone numbers. A click with no emails shows a toast,
 * with exactly one opens the mail app on it, and with two or more shows a focusable popup below
 * emailCard holding one row per email. Each row shows the type and address, hides its block label,
 * and gets a MailClickListener for clicks and a ContactLongClickListener tagged 10 for long
 * clicks.
 */
package app.callscreen.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.google.android.gms.internal.ads.r81;
import com.google.android.material.textview.MaterialTextView;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.Activity_Contact_Detail;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class ContactNumberClickListener2 implements View.OnClickListener {
    public final Activity_Contact_Detail activity;

    public ContactNumberClickListener2(Activity_Contact_Detail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v2) {
        Activity_Contact_Detail activity = this.activity;
        // size <= 1 covers both zero and one, so the popup is reached only with two or more
        // emails.
        if (activity.contactEmails.size() <= 1) {
            if (!activity.contactEmails.isEmpty()) {
                // ContactDetailModel.number holds the email address in this list.
                Utils.openMailApp(activity, ((ContactDetailModel) activity.contactEmails.get(0)).number);
                return;
            } else {
                Toast.makeText(activity, "No data found.", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        View contentView = ((LayoutInflater) r81.i(v2, "layout_inflater")).inflate(R.layout.select_number_dialog, null);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for width and height, and true makes the popup
        // focusable.
        final PopupWindow popupWindow = new PopupWindow(contentView, -2, -2, true);
        r81.r(0, popupWindow);
        // The popup is shown before its rows exist; rows added to contactsNumber below appear in
        // the window already on screen.
        popupWindow.showAsDropDown(activity.emailCard);
        final LinearLayout contactsNumber = contentView.findViewById(R.id.layout_contacts);
        final LinearLayout textNumber = contentView.findViewById(R.id.layout_text);
        // Clears whatever the inflated layout put in the list before the rows are added.
        contactsNumber.removeAllViews();
        textNumber.setVisibility(View.GONE);
        for (int i = 0; i < activity.contactEmails.size(); i++) {
            final ContactDetailModel contactNumber = (ContactDetailModel) activity.contactEmails.get(i);
            View inflate = activity.getLayoutInflater().inflate(R.layout.item_contact_details_number_email, null);
            contactsNumber.addView(inflate);
            final MaterialTextView materialTextView = inflate.findViewById(R.id.txt_contact_details_contact_type);
            final MaterialTextView materialTextView2 = inflate.findViewById(R.id.txt_contact_details_contact_number);
            MaterialTextView materialTextView3 = inflate.findViewById(R.id.text_block);
            View view2 = inflate.findViewById(R.id.view_divider);
            // Only the last row hides its divider: with three emails, rows 0 and 1 keep theirs and
            // row 2 drops it.
            if (i == activity.contactEmails.size() - 1) {
                view2.setVisibility(View.GONE);
            }
            materialTextView3.setVisibility(View.GONE);
            materialTextView.setText(contactNumber.type);
            materialTextView2.setText(contactNumber.number);
            inflate.setOnClickListener(new MailClickListener(this, contactNumber));
            // The 10 is handed to ContactLongClickListener unchanged; NumberPopupClickListener
            // passes 2 for its rows.
            inflate.setOnLongClickListener(new ContactLongClickListener(this, contactNumber, 10));
        }
    }
}
