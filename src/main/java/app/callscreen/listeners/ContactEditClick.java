/*
 * Opens the system contact editor for the contact on the detail screen and asks for a result with
 * request code 5. The id comes from activity.contact when it is set, else from activity.contactId.
 */
package app.callscreen.listeners;

import android.content.ContentUris;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.activity.Activity_Contact_Detail;
import com.zentelin.callscreen.icalldialer.model.recent.SimpleContact;

public final class ContactEditClick implements View.OnClickListener {
    public final Activity_Contact_Detail activity;

    public ContactEditClick(Activity_Contact_Detail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Activity_Contact_Detail activity = this.activity;
        SimpleContact simpleContact = activity.contact;
        long id = simpleContact == null ? activity.contactId : simpleContact.getContactID();
        try {
            Intent editcontact = new Intent(Intent.ACTION_EDIT, ContactsContract.Contacts.CONTENT_URI);
            editcontact.setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id));
            // This contacts-editor extra makes the editor close after saving, so the user returns
            // to this screen.
            editcontact.putExtra("finishActivityOnSaveCompleted",true);
            activity.startActivityForResult(editcontact, 5);
        } catch (Exception ignored) {
            Toast.makeText(activity, "Oops there was a problem trying to open the contact :(", Toast.LENGTH_SHORT).show();
        }
    }
}
