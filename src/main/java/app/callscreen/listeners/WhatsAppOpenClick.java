/*
 * Row click in a number picker held by CopyHolderP4. It opens a WhatsApp chat with the row's
 * number by launching the app's Conversation activity directly with a jid extra. If that activity
 * cannot be found, for example when WhatsApp is not installed, a toast reports it.
 */
package app.callscreen.listeners;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;

public final class WhatsAppOpenClick implements View.OnClickListener {
    public final CopyHolderP4 parent;
    public final ContactDetailModel contact;

    public WhatsAppOpenClick(CopyHolderP4 parent, ContactDetailModel contact) {
        this.parent = parent;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        CopyHolderP4 parent = this.parent;

        String data = this.contact.number.replace("+", "") + "@s.whatsapp.net";

        Intent sendIntent = new Intent(Intent.ACTION_MAIN);
        sendIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
        sendIntent.putExtra("jid", data);
        try {
            parent.activity.startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(parent.activity, "App not Found.", Toast.LENGTH_SHORT).show();
        }
    }
}
