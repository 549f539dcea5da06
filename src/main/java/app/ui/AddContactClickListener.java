/*
 * Opens the system screen for inserting a new raw contact, with an empty phone extra, from the
 * owning ContactsView's activity. If no installed app handles the insert intent, a short toast is
 * shown instead.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

public final class AddContactClickListener implements View.OnClickListener
{
    public final ContactsView owner;

    public AddContactClickListener(ContactsView owner)
    {
        this.owner = owner;
    }

    public void onClick(View view)
    {
        ContactsView caller = owner;
        try
        {
            Intent intent = new Intent("android.intent.action.INSERT");
            intent.setType("vnd.android.cursor.dir/raw_contact");
            intent.putExtra("phone", "");
            caller.activity.startActivity(intent);
        }
        catch(ActivityNotFoundException exc)
        {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(caller.activity, "No  such activity to do that.", 0).show();
        }
    }
}
