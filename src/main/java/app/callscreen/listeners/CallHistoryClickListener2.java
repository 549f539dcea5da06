/*
 * Handles the WhatsApp call action on the call-history detail screen. When emailItems holds
 * several numbers, it shows a drop-down list anchored at the WhatsApp call layout, and each row
 * starts a call through WhatsAppCallClickListener. A single number is called directly. The number
 * is resolved to a contact name, then to that contact's WhatsApp call data row id, and that row is
 * opened with WhatsApp's voice-call MIME type; a toast appears when nothing can be opened.
 */
package app.callscreen.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.internal.ads.r81;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.CallHistoryDetailActivity;
import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;

import java.util.ArrayList;

/**
 * CallHistoryClickListener2 - whatsapp call click listener
 */
public final class CallHistoryClickListener2 implements View.OnClickListener {
    public final CallHistoryDetailActivity activity;

    public CallHistoryClickListener2(CallHistoryDetailActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        CallHistoryDetailActivity ctx = activity;
        ArrayList<ContactDetailModel> emailList = ctx.emailItems;

        if (emailList.size() > 1) {
            LayoutInflater inflater = (LayoutInflater) r81.i(v, "layout_inflater");
            View popupView = inflater.inflate(R.layout.select_number_dialog, (ViewGroup) null);
            final PopupWindow popupWindow = new PopupWindow(popupView, -2, -2, true);
            r81.r(0, popupWindow);
            popupWindow.showAsDropDown(ctx.whatsappCallLayout);

            LinearLayout container = (LinearLayout) popupView.findViewById(R.id.layout_contacts);
            LinearLayout headerLayout = (LinearLayout) popupView.findViewById(R.id.layout_text);
            // INVISIBLE hides the header but keeps its space, unlike GONE.
            headerLayout.setVisibility(View.INVISIBLE);
            container.removeAllViews();
            for (int i = 0; i < emailList.size(); i++) {
                ContactDetailModel entry = emailList.get(i);
                View itemView = ctx.getLayoutInflater().inflate(R.layout.list_item_calls, null);
                container.addView(itemView);

                AppCompatTextView nameTv = (AppCompatTextView) itemView.findViewById(R.id.tvCallerName);
                AppCompatTextView numberTv = (AppCompatTextView) itemView.findViewById(R.id.tvCallerNumber);
                View divider = itemView.findViewById(R.id.view_divider);
                // Only the last row loses its divider; with 3 numbers, that is row 2.
                if (i == emailList.size() - 1) {
                    divider.setVisibility(View.GONE);
                }
                nameTv.setText(entry.type);
                numberTv.setText(entry.number);
                itemView.setOnClickListener(new WhatsAppCallClickListener(this, entry));
                // A long press passes the entry and code 21 to ContactLongClickListener.
                itemView.setOnLongClickListener(new ContactLongClickListener(this, entry, 21));
            }
            // Returning here stops the single-number path and the final toast from running after
            // the list is shown.
            return;
        }

        if (!emailList.isEmpty()) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_VIEW);
            // An id of 0 skips the launch and falls through to the final toast.
            int id = ctx.getWhatsappCallId(ctx.getContactNameByNumber(ctx, emailList.get(0).number));
            if (id != 0) {
                sendIntent.setDataAndType(
                    Uri.parse("content://com.android.contacts/data/" + id),
                    "vnd.android.cursor.item/vnd.com.whatsapp.voip.call"
                );
                // Because the intent is limited to the WhatsApp package, a missing app raises
                // ActivityNotFoundException instead of other handlers being offered.
                sendIntent.setPackage("com.whatsapp");
                try {
                    ctx.startActivity(sendIntent);
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(ctx, "App not Found.", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }

        // Reached when emailItems is empty or the id lookup gives 0; for example, a single entry
        // with id 0 ends here.
        Toast.makeText(ctx, "Number not found or can't accept video call!!!", Toast.LENGTH_LONG).show();
    }
}
