/*
 * Opens Activity_Contact_Detail for the contact at a fixed position in the adapter's filtered
 * list, passing its name, the given number and its contact id, but only when the WRITE_CONTACTS
 * check returns 0; any other result shows a short toast and stops.
 */
package app.callscreen.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.activity.Activity_Contact_Detail;

import compat.PermissionHelper;

public final class ContactClickListener implements View.OnClickListener {
    public final ContactsAdapter owner;
    public final int position;
    public final String number;

    public ContactClickListener(ContactsAdapter contactsAdapter, int position, String number) {
        this.owner = contactsAdapter;
        this.position = position;
        this.number = number;
    }

    public final void onClick(View view) {
        ContactsAdapter contactsAdapter = this.owner;
        if (PermissionHelper.checkPermission(contactsAdapter.context, "android.permission.WRITE_CONTACTS") != 0) {
            Toast.makeText(contactsAdapter.context, "Cant access! Please give permission.", 0).show();
            return;
        }
        Intent intent = new Intent();
        // position was fixed when the listener was created, but it indexes filteredContacts as the
        // list stands at click time.
        intent.putExtra("contactname", contactsAdapter.filteredContacts.get(this.position).getName());
        intent.putExtra("contactnumber", this.number);
        intent.putExtra("contectId", contactsAdapter.filteredContacts.get(this.position).getContactID());
        intent.setClass(contactsAdapter.context, Activity_Contact_Detail.class);
        contactsAdapter.context.startActivity(intent);
    }
}
