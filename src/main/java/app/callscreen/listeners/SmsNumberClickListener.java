/*
 * Click handler for the call screen's message button. With more than one contact number, it opens
 * a popup listing each number with its type; a tap on a row goes to SmsClickListener and a long
 * press to CopyNumberLongClickListener. With exactly one number, it opens a messaging app for that
 * number directly. With none, it shows a toast.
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
import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;

public final class SmsNumberClickListener implements View.OnClickListener {
    public final ParentCallActivity activity;

    public SmsNumberClickListener(ParentCallActivity parentCallActivity) {
        this.activity = parentCallActivity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.contactItems.size() > 1) {
            LayoutInflater layoutInflater = (LayoutInflater) r81.i(view, "layout_inflater");
            View inflate = layoutInflater.inflate(R.layout.select_number_dialog, null);
            // -2 is WRAP_CONTENT for both width and height, and true makes the popup focusable.
            PopupWindow popupWindow = new PopupWindow(inflate, -2, -2, true);
            r81.r(0, popupWindow);
            // The popup is anchored below the activity's messageButton.
            popupWindow.showAsDropDown(this.activity.messageButton);
            LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.layout_contacts);
            ((LinearLayout) inflate.findViewById(R.id.layout_text)).setVisibility(8);
            // The container is cleared first, so its rows are rebuilt from contactItems on every
            // click.
            linearLayout.removeAllViews();
            for (int i = 0; i < this.activity.contactItems.size(); i++) {
                ContactDetailModel contactDetailModel = (ContactDetailModel) this.activity.contactItems.get(i);
                View inflate2 = this.activity.getLayoutInflater().inflate(R.layout.list_item_calls, null);
                linearLayout.addView(inflate2);
                TextView textView = (AppCompatTextView) inflate2.findViewById(R.id.tvCallerName);
                TextView textView2 = (AppCompatTextView) inflate2.findViewById(R.id.tvCallerNumber);
                View findViewById = inflate2.findViewById(R.id.view_divider);
                // The divider is hidden on the last row only. With three numbers, rows 0 and 1
                // keep it and row 2 does not.
                if (i == this.activity.contactItems.size() - 1) {
                    findViewById.setVisibility(8);
                }
                textView.setText(contactDetailModel.type);
                textView2.setText(contactDetailModel.number);
                inflate2.setOnClickListener(new SmsClickListener(this, contactDetailModel));
                inflate2.setOnLongClickListener(new CopyNumberLongClickListener(this, contactDetailModel, 0));
            }
        } else if (!this.activity.contactItems.isEmpty()) {
            // Uri.fromParts builds an sms: URI for the number, so ACTION_VIEW opens an app that
            // handles that scheme.
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.fromParts("sms", ((ContactDetailModel) this.activity.contactItems.get(0)).number, null)));
        } else {
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.activity, "No number found!", 0).show();
        }
    }
}
