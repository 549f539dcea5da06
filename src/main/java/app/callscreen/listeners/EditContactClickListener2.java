/*
 * Opens the system contact editor for the contact shown on the call screen and asks for a result
 * with request code 5.
 */
package app.callscreen.listeners;

import android.content.ContentUris;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;

/**
 * EditContactClickListener2 - opens the contact editor for the current contact
 */
public final class EditContactClickListener2 implements View.OnClickListener { public final ParentCallActivity activity;
    public EditContactClickListener2(ParentCallActivity a) { this.activity = a; }
    @Override
    public void onClick(View v) {
        try {
            // If contact is null, the ternary yields null and unboxing it throws, so the catch
            // shows the toast.
            int contactId = (activity.contact != null ? activity.contact.getContactID() : null).intValue();
            Intent editIntent = new Intent(Intent.ACTION_EDIT, ContactsContract.Contacts.CONTENT_URI);
            // setData replaces the URI passed to the constructor with the contact's own URI, built
            // from its id.
            editIntent.setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId));
            // Asks the contacts editor to return to this app once the edit is saved.
            editIntent.putExtra("finishActivityOnSaveCompleted", true);
            activity.startActivityForResult(editIntent, 5);
        } catch (Exception e) {
            Toast.makeText(activity, "Oops there was a problem trying to open the contact :(", Toast.LENGTH_SHORT).show();
        }
    }
}
