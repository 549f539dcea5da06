/*
 * Shares the call-history screen's contact as a vCard through the system chooser, or shows a toast
 * when the number has no saved contact.
 */
package app.callscreen.listeners;

import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.activity.CallHistoryDetailActivity;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class ShareContactClickListener implements View.OnClickListener { public final CallHistoryDetailActivity activity;
    public ShareContactClickListener(CallHistoryDetailActivity a) { this.activity = a; }
    @Override
    public void onClick(View v) {
        CallHistoryDetailActivity ctx = activity;
        int contactId = Utils.getContactIdUsingNumber(ctx.phoneNumber, ctx);
        // A negative id from getContactIdUsingNumber skips sharing and goes to the toast.
        if (contactId > -1) {
            String lookupKey = Utils.getLookupKey(ctx, contactId);
            // An empty lookup key also falls through to the toast.
            if (!lookupKey.matches("")) {
                // The vCard URI is the contacts vCard content URI with the lookup key appended,
                // and it is sent as the stream extra.
                Uri lookupUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, lookupKey);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/x-vcard");
                shareIntent.putExtra("android.intent.extra.STREAM", lookupUri);
                ctx.startActivity(Intent.createChooser(shareIntent, ""));
                return;
            }
        }
        Toast.makeText(ctx, "Contact not saved.", Toast.LENGTH_SHORT).show();
    }
}
