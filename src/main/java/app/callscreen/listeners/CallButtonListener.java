/*
 * Handles the call button on the contact detail screen. Without call permission it asks for
 * CALL_PHONE through Dexter. With permission, a contact with more than one number gets a drop-down
 * popup listing each one, and each row's tap and long press are handled by
 * ContactCallClickListener3 and ContactLongClickListener. Otherwise it opens
 * Activity_SimSelection_Dailogs for the activity's phoneNumber.
 */
package app.callscreen.listeners;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import callback.BillingRequestBuilder;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.Activity_Contact_Detail;
import com.zentelin.callscreen.icalldialer.activity.Activity_SimSelection_Dailogs;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;
import com.zentelin.callscreen.icalldialer.utils.CallManager;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.karumi.dexter.Dexter;

import java.util.ArrayList;

public final class CallButtonListener implements View.OnClickListener {
    public final Activity_Contact_Detail activity;
    /**
     * List supplied by the creator; it is only checked for emptiness on the single-number path,
     * while popup rows come from the activity's contactItems.
     */
    public final ArrayList contacts;

    public CallButtonListener(Activity_Contact_Detail activity_Contact_Detail,ArrayList arrayList){
      activity = activity_Contact_Detail;
        contacts=arrayList;
    }
    @Override
    public void onClick(View v) {
        // When this check fails, this tap only starts the permission request and dials nothing.
        if (Utils.chekcallpermission(activity)) {
            if (activity.contactItems.size() > 1) {
                // View Layout for Select Number PopUp
                final LayoutInflater layoutInflater = (LayoutInflater) v.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View popUpView = layoutInflater.inflate(R.layout.select_number_dialog, null);

                // The final true makes the popup focusable, so it receives key input such as back
                // while shown.
                @SuppressLint("InflateParams") final PopupWindow popupWindow = new PopupWindow(
                        popUpView,
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        true
                );

                popupWindow.setElevation(0);
                // The popup opens anchored below the activity's callCard view.
                popupWindow.showAsDropDown(activity.callCard);

                final LinearLayout llContacts = popUpView.findViewById(R.id.layout_contacts);

                final LinearLayout lLText = popUpView.findViewById(R.id.layout_text);
                // The header text row gets its own listener, built from this listener and the row
                // view.
                lLText.setOnClickListener(new ContactNumberPickerListener(this,lLText));

                // Cleared before filling so the rows reflect only the current contactItems.
                llContacts.removeAllViews();

                // One row per entry; e.g. three numbers give rows 0 to 2, and only row 2 hides its
                // divider.
                for (int i = 0; i < activity.contactItems.size(); i++) {

                    final ContactDetailModel contact = (ContactDetailModel) activity.contactItems.get(i);

                    final View view = activity.getLayoutInflater().inflate(R.layout.list_item_calls, null);
                    llContacts.addView(view);

                    final AppCompatTextView tvCallerName = view.findViewById(R.id.tvCallerName);
                    final AppCompatTextView tvCallerNumber = view.findViewById(R.id.tvCallerNumber);
                    final View view_divider = view.findViewById(R.id.view_divider);

                    // At the bottom of list remove the divider and make last item one
                    if (i == activity.contactItems.size() - 1)
                        view_divider.setVisibility(View.GONE);

                    tvCallerName.setText(contact.type);
                    tvCallerNumber.setText(contact.number);

                    // Both listeners capture this row's contact, so tap and long press act on the
                    // number shown in that row.
                    view.setOnClickListener(new ContactCallClickListener3(this,contact));

                    // On Long Click
                    view.setOnLongClickListener(new ContactLongClickListener(this,contact,5));

                }
            }
            else {
                if (contacts.isEmpty() || CallManager.sCall!=null){
                    Toast.makeText(activity, "Another Call is Active",Toast.LENGTH_SHORT).show();
                }
                else {
                    // The number goes in the "num" extra, with "checksim" set to true.
                    Intent intent = new Intent(activity, Activity_SimSelection_Dailogs.class);
                    intent.putExtra("num", activity.phoneNumber).putExtra("checksim", true);
                    activity.startActivity(intent);
                }
            }
        }
        else {
            // Only CALL_PHONE is requested; results go to MultiplePermissionsHandler and request
            // errors to BillingRequestBuilder, each built with this listener and a numeric
            // argument.
            String[] dangerousPermissions = new String[]{Manifest.permission.CALL_PHONE};
            Dexter.withContext(activity)
                    .withPermissions(dangerousPermissions)
                    .withListener(new MultiplePermissionsHandler(3,this))
                    .withErrorListener(new BillingRequestBuilder(29,this)).check();
        }

    }
}
