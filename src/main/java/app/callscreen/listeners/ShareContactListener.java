/*
 * Shares a contact as a vCard. The contact's lookup key is read from the contacts provider by id
 * and appended to the vCard content URI. That URI is then sent through a chooser as the stream
 * extra of a SEND intent.
 */
package app.callscreen.listeners;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import com.google.android.gms.internal.ads.r81;
import com.zentelin.callscreen.icalldialer.activity.Activity_Contact_Detail;

public final class ShareContactListener implements View.OnClickListener {
    public final Activity_Contact_Detail activity;

    public ShareContactListener(Activity_Contact_Detail activity_Contact_Detail) {
        this.activity = activity_Contact_Detail;
    }

    public final void onClick(View view) {
        Activity_Contact_Detail activity_Contact_Detail = this.activity;
        // A loaded contact object takes precedence, and contactId is used only when contact is
        // null.
        int contactID = activity_Contact_Detail.contact == null ? activity_Contact_Detail.contactId : activity_Contact_Detail.contact.getContactID();
        String str = null;
        Cursor query = activity_Contact_Detail.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, new String[]{"lookup"}, r81.k("_id = ", contactID), null, null);
        // Only the first row's lookup column is used, and the cursor is closed whether or not a
        // row came back.
        if (query != null) {
            if (query.moveToFirst()) {
                str = query.getString(0);
            }
            query.close();
        }
        // With no cursor or no row, an empty string is appended to the URI instead of null.
        if (str == null) {
            str = "";
        }
        Uri withAppendedPath = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, str);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/x-vcard");
        intent.putExtra("android.intent.extra.STREAM", withAppendedPath);
        activity_Contact_Detail.startActivity(Intent.createChooser(intent, ""));
    }
}
