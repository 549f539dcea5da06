/*
 * On a tap, shows a focusable popup under the given container that lists every number in the
 * CallButtonListener's activity.contactItems. Each row shows the number's type and value. Each row
 * also gets its own click and long-click listeners, which receive this listener and that row's
 * ContactDetailModel. The popup is inflated and filled again on every click, so changes to
 * contactItems appear the next time it opens.
 */
package app.callscreen.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.internal.ads.r81;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;

import java.util.List;

public final class ContactNumberPickerListener implements View.OnClickListener {
    public final LinearLayout container;
    public final CallButtonListener holder;

    public ContactNumberPickerListener(CallButtonListener holder, LinearLayout container) {
        this.holder = holder;
        this.container = container;
    }

    @Override
    public void onClick(View view) {
        View popupView = ((LayoutInflater) r81.i(view, Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.select_number_dialog, null);
        // -2 is WRAP_CONTENT for both width and height, and the final true makes the popup window
        // focusable.
        PopupWindow popupWindow = new PopupWindow(popupView, -2, -2, true);
        r81.r(0, popupWindow);
        popupWindow.showAsDropDown(this.container);

        LinearLayout contactsLayout = popupView.findViewById(R.id.layout_contacts);
        LinearLayout textLayout = popupView.findViewById(R.id.layout_text);
        // Only the contacts list of the shared dialog layout is used here, so its text section is
        // hidden.
        textLayout.setVisibility(View.GONE);

        // Clears any children the inflated layout already holds before one row per contact is
        // added.
        contactsLayout.removeAllViews();

        CallButtonListener parent = this.holder;
        List<ContactDetailModel> contacts = parent.activity.contactItems;
        int count = contacts.size();
        for (int i = 0; i < count; i++) {
            ContactDetailModel contactDetailModel = (ContactDetailModel) parent.activity.contactItems.get(i);
            View itemView = parent.activity.getLayoutInflater().inflate(R.layout.list_item_calls, null);
            contactsLayout.addView(itemView);

            AppCompatTextView numberTextView = itemView.findViewById(R.id.tvCallerName);
            AppCompatTextView numberTextView2 = itemView.findViewById(R.id.tvCallerNumber);
            View divider = itemView.findViewById(R.id.view_divider);

            // The last row hides its divider. With three numbers, rows 0 and 1 keep it and row 2
            // does not.
            if (i == parent.activity.contactItems.size() - 1) {
                divider.setVisibility(View.GONE);
            }

            numberTextView.setText(contactDetailModel.type);
            numberTextView2.setText(contactDetailModel.number);
            itemView.setOnClickListener(new ContactWhatsAppClickListener(this, contactDetailModel));
            itemView.setOnLongClickListener(new ContactLongClickListener(this, contactDetailModel, 4));
        }
    }
}
