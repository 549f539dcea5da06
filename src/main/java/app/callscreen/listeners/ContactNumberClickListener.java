/*
 * Click handler on the contact detail screen for messaging one of the contact's numbers. With more
 * than one entry in contactItems, it fills a popup under messageButton with one row per entry and
 * gives each row a ContactSmsClickListener and a ContactLongClickListener. With exactly one entry
 * it starts a VIEW Intent on an sms: URI at once, and with none it shows a toast.
 */
package app.callscreen.listeners;

import android.content.Intent;
import android.net.Uri;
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

public final class ContactNumberClickListener implements View.OnClickListener {
    public final Activity_Contact_Detail activity;

    public ContactNumberClickListener(Activity_Contact_Detail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // i walks contactItems in the loop below and also picks out the last row.
        int i = 0;
        if (this.activity.contactItems.size() > 1) {
            final View popupView = ((LayoutInflater) r81.i(view, "layout_inflater")).inflate(R.layout.select_number_dialog, null);
            final PopupWindow popupWindow = new PopupWindow(popupView, -2, -2, true);
            r81.r(0, popupWindow);
            popupWindow.showAsDropDown(this.activity.messageButton);
            LinearLayout linearLayout = (LinearLayout) popupView.findViewById(R.id.layout_contacts);
            ((LinearLayout) popupView.findViewById(R.id.layout_text)).setVisibility(8);
            // Any children the inflated container holds are cleared, so it ends up with exactly
            // one row per entry.
            linearLayout.removeAllViews();
            while (i < this.activity.contactItems.size()) {
                final ContactDetailModel contactDetailModel = (ContactDetailModel) this.activity.contactItems.get(i);
                View inflate = this.activity.getLayoutInflater().inflate(R.layout.list_item_calls, null);
                linearLayout.addView(inflate);
                TextView textView = (AppCompatTextView) inflate.findViewById(R.id.tvCallerName);
                TextView textView2 = (AppCompatTextView) inflate.findViewById(R.id.tvCallerNumber);
                View findViewById = inflate.findViewById(R.id.view_divider);
                // Only the last row's divider gets visibility 8. With three numbers, rows 0 and 1
                // keep theirs and row 2 is changed.
                if (i == this.activity.contactItems.size() - 1) {
                    findViewById.setVisibility(8);
                }
                textView.setText(contactDetailModel.type);
                textView2.setText(contactDetailModel.number);
                // Each row's listeners receive this listener and that row's own entry, captured as
                // a final local per iteration.
                inflate.setOnClickListener(new ContactSmsClickListener(this,contactDetailModel));
                inflate.setOnLongClickListener(new ContactLongClickListener(this,contactDetailModel,9));
                i++;
            }
            return;

        } else if (!this.activity.contactItems.isEmpty()) {
            // The number is passed unencoded to Uri.fromParts as the scheme-specific part. The
            // single-entry path skips the popup entirely.
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.fromParts("sms", ((ContactDetailModel) this.activity.contactItems.get(0)).number, null)));
            return;
        }
        // Reached only when contactItems is empty.
        Toast.makeText(this.activity, "No number found!", 0).show();
    }
}
