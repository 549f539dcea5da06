/*
 * On click, asks Dexter to check the write and read contacts permissions together from the owning
 * ContactsView's activity. This listener is passed to both the result handler and the error
 * listener, so they can reach that view.
 */
package app.ui;

import android.view.View;

import app.callscreen.listeners.MultiplePermissionsHandler;

import com.karumi.dexter.Dexter;

public final class ContactPermissionClickListener implements View.OnClickListener
{
    public final ContactsView owner;

    public ContactPermissionClickListener(ContactsView owner)
    {
        this.owner = owner;
    }

    public void onClick(View view)
    {
        ContactsView caller = owner;
        Dexter.withContext(caller.activity)
                .withPermissions("android.permission.WRITE_CONTACTS", "android.permission.READ_CONTACTS")
                .withListener(new MultiplePermissionsHandler(11, this))
                .withErrorListener(new androidx.fragment.app.b0_2(4, this))
                .check();
    }
}
