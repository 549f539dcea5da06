/*
 * Opens a WhatsApp chat for a contact on the in-call screen. An empty contactItems list shows a
 * toast. More than one entry shows a drop-down popup under whatsappMessageButton, where each row's
 * tap goes to WhatsAppClickListener and its long press to ContactLongClickListener. Exactly one
 * entry launches the conversation screen directly, with the chat target given as a jid extra built
 * from the number.
 */
package app.callscreen.listeners;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;

import java.util.ArrayList;

public final class WhatsappOpenListener2 implements View.OnClickListener {
    public final ParentCallActivity parentActivity;
    /**
     * List supplied by the creator; its size sets how many popup rows are built, while each row's
     * data is read from parentActivity.contactItems at the same index.
     */
    public final ArrayList numbers;

    public WhatsappOpenListener2(ParentCallActivity parentCallActivity,ArrayList arrayList){
      parentActivity = parentCallActivity;
        numbers = arrayList;
    }
    @Override
    public void onClick(View v) {


        // Tested before size > 1, so get(0) in the last branch always has an element.
        if (parentActivity.contactItems.isEmpty()) {
            Toast.makeText(parentActivity, "No number found.", Toast.LENGTH_SHORT).show();
        } else if (parentActivity.contactItems.size() > 1) {
            final LayoutInflater layoutInflater = (LayoutInflater) v.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popUpView = layoutInflater.inflate(R.layout.select_number_dialog, null);

            @SuppressLint("InflateParams") final PopupWindow popupWindow = new PopupWindow(
                    popUpView,
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    true);

            popupWindow.setElevation(0);
            popupWindow.showAsDropDown(
                    parentActivity.whatsappMessageButton);

            final LinearLayout llContacts = popUpView.findViewById(R.id.layout_contacts);

            final LinearLayout lLText = popUpView.findViewById(R.id.layout_text);
            // INVISIBLE hides the header row but keeps its space, unlike the GONE used by the call
            // history popup.
            lLText.setVisibility(View.INVISIBLE);

            llContacts.removeAllViews();

            // e.g. two numbers give rows 0 and 1, and only row 1 hides its divider.
            for (int i = 0; i < numbers.size(); i++) {
                final ContactDetailModel contact = (ContactDetailModel) parentActivity.contactItems.get(i);

                final View view = parentActivity.getLayoutInflater().inflate(R.layout.list_item_calls, null);
                llContacts.addView(view);

                final AppCompatTextView tvCallerName = view.findViewById(R.id.tvCallerName);
                final AppCompatTextView tvCallerNumber = view.findViewById(R.id.tvCallerNumber);
                final View view_divider = view.findViewById(R.id.view_divider);

                // At the bottom of list remove the divider and make last item one
                if (i == numbers.size() - 1)
                    view_divider.setVisibility(View.GONE);

                tvCallerName.setText(contact.type);
                tvCallerNumber.setText(contact.number);

                view.setOnClickListener(new WhatsAppClickListener(this,contact));
                view.setOnLongClickListener(new ContactLongClickListener(this,contact,23));

            }
        } else {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            // The explicit component targets the com.whatsapp Conversation activity directly, with
            // no chooser.
            intent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
            intent.putExtra("jid", ((ContactDetailModel) parentActivity.contactItems.get(0)).number
                    .replace("+", "")
                    + "@s.whatsapp.net");

            String phoneNumber = ((ContactDetailModel) parentActivity.contactItems.get(0)).number;
            // startActivity throws ActivityNotFoundException when the component is absent;
            // catching Exception turns that, or any other failure, into the toast.
            try {
                parentActivity.startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(parentActivity, "Whatsapp not installed.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
