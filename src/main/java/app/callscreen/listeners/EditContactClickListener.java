/*
 * Opens the system contact editor for the contact behind the entry shown in
 * CallHistoryDetailActivity. It asks for a result with request code 5 and sets
 * finishActivityOnSaveCompleted. Any exception, including a null or non-numeric contact id or a
 * missing editor activity, ends in a toast instead of a crash.
 */
package app.callscreen.listeners;

import android.content.ContentUris;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.activity.CallHistoryDetailActivity;

public final class EditContactClickListener implements View.OnClickListener {
    public final CallHistoryDetailActivity activity;

    public EditContactClickListener(CallHistoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        try {
            // The id string is parsed as an int, then widened to long for
            // ContentUris.withAppendedId. For example, "42" yields the Contacts content URI with
            // /42 appended.
            long contactId = (this.activity.contactHistory.getContactId() != null ? Integer.valueOf(activity.contactHistory.getContactId()) : null).intValue();
            intent = new Intent("android.intent.action.EDIT", ContactsContract.Contacts.CONTENT_URI);
            intent.setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId));
            intent.putExtra("finishActivityOnSaveCompleted", true);
            this.activity.startActivityForResult(intent, 5);
        } catch (Exception e) {
            Toast.makeText(this.activity, "Oops there was a problem trying to open the contact :(", 0).show();
        }
    }
}
