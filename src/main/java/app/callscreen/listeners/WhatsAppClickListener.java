/*
 * Click listener that opens a WhatsApp chat for a contact by sending an explicit intent to the
 * app's Conversation activity with a jid extra; if that activity cannot be found, it shows a short
 * toast instead.
 */
package app.callscreen.listeners;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;

public final class WhatsAppClickListener implements View.OnClickListener {
    public final WhatsappOpenListener2 owner;
    public final ContactDetailModel contact;

    public WhatsAppClickListener(WhatsappOpenListener2 owner, ContactDetailModel contact) {
        this.owner = owner;
        this.contact = contact;
    }

    @Override
    public void onClick(View v) {
        WhatsappOpenListener2 listener = this.owner;
        Intent waIntent = new Intent(Intent.ACTION_MAIN);
        // The ACTION_MAIN given to the constructor is replaced here, so the intent goes out as
        // ACTION_SEND.
        waIntent.setAction(Intent.ACTION_SEND);
        waIntent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
        String number = contact.number.replace("+", "");
        waIntent.putExtra("jid", number + "@s.whatsapp.net");
        // With an explicit component that is not installed, startActivity throws
        // ActivityNotFoundException, which the catch turns into the toast.
        try {
            listener.parentActivity.startActivity(waIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(listener.parentActivity, "Whatsapp not installed.", Toast.LENGTH_SHORT).show();
        }
    }
}
