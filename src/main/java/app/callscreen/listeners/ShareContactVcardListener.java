/*
 * Finds the lookup key of the activity's current contact and shares that contact's vCard through a
 * system chooser.
 */
package app.callscreen.listeners;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;

public final class ShareContactVcardListener implements View.OnClickListener {

    /* Listener that shares the contact's vCard via ACTION_SEND intent. */

    public final ParentCallActivity activity;

    public ShareContactVcardListener(ParentCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        
        // Query the contact lookup key
        
        Cursor cur = activity.getContentResolver().query(
                ContactsContract.Contacts.CONTENT_URI,
                new String[] { ContactsContract.Contacts.LOOKUP_KEY },
                ContactsContract.Contacts._ID + " = " + activity.contact.getContactID(),
                null, null);

        String lookupKey = null;
        
        if (cur != null) {
            // Only the first matching row is read; a query with no rows leaves the key null.
            if (cur.moveToFirst()) {
                lookupKey = cur.getString(0);
            }
            // The cursor is closed once the key has been read, whether or not it held a row.
            cur.close();
        }
        
        // With no key found, an empty segment is appended, so the share still starts.
        if (lookupKey == null) {
            lookupKey = "";
        }

        Uri shareUri = Uri.withAppendedPath(
                ContactsContract.Contacts.CONTENT_VCARD_URI,
                lookupKey);

        
        // Launch share chooser
        
        Intent i = new Intent(android.content.Intent.ACTION_SEND);
        // The vCard travels as a stream URI, not as inline text.
        i.setType("text/x-vcard");
        i.putExtra(Intent.EXTRA_STREAM, shareUri);
        // An empty chooser title leaves the heading to the system.
        activity.startActivity(Intent.createChooser(i, ""));
    }
}
