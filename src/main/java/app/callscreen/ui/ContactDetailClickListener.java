/*
 * Opens Activity_Contact_Detail for the favourite at the stored position in owner.contacts. It
 * first tests WRITE_CONTACTS, then looks up the phone number and passes name, number, id and the
 * SimpleContact itself as extras.
 */
package app.callscreen.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.activity.Activity_Contact_Detail;
import com.zentelin.callscreen.icalldialer.model.recent.SimpleContact;

public final class ContactDetailClickListener implements View.OnClickListener {
    public ContactDetailClickListener(FavouriteContactsAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    public final FavouriteContactsAdapter owner;
    public final int position;

    @Override
    public void onClick(View view){
        // Any nonzero result from this call on the WRITE_CONTACTS string stops here with a toast,
        // so no lookup or activity start happens.
        if (b0.g_2.a(owner.context, "android.permission.WRITE_CONTACTS") != 0) {
            Toast.makeText(owner.context, "Cant access! Please give permission.", Toast.LENGTH_SHORT).show();
            return;
        }

        Context context = owner.context;
        String number =
                FavouriteContactsAdapter.getContactNumber(context, String.valueOf(((SimpleContact) owner.contacts.get(position)).getContactID()));
        SimpleContact simpleContact = (SimpleContact) owner.contacts.get(position);
        Intent intent = new Intent();
        intent.putExtra("contactname", ((SimpleContact) owner.contacts.get(position)).getName());
        intent.putExtra("contactnumber", number);
        // The key is spelled contectId, and the reading side must use the same spelling.
        intent.putExtra("contectId", ((SimpleContact) owner.contacts.get(position)).getContactID());
        // Passing a SimpleContact as an extra needs it to be Parcelable or Serializable.
        intent.putExtra("MyClass", simpleContact);
        intent.setClass(owner.context, Activity_Contact_Detail.class);
        owner.context.startActivity(intent);
    }
}
