/*
 * Opens a chat with the contact in the com.whatsapp app by sending an explicit ACTION_SEND intent
 * to its Conversation component with a jid extra.
 */
package app.callscreen.listeners;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.model.ContactDetailModel;

/**
 * Listener for opening whatsapp chat
 */
public final class WhatsAppOpenClickListener implements View.OnClickListener {
    public final ShowNumbersClickListener owner;
    public final ContactDetailModel contact;

    public WhatsAppOpenClickListener(ShowNumbersClickListener owner, ContactDetailModel contact) {
        this.owner = owner;
        this.contact = contact;
    }

    @Override
    public void onClick(View view) {
        ShowNumbersClickListener owner = this.owner;
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // ACTION_MAIN is replaced at once here, so the intent goes out as ACTION_SEND.
        intent.setAction(Intent.ACTION_SEND);
        intent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
        String number = contact.number.replace("+", "") + "@s.whatsapp.net";
        intent.putExtra("jid", number);
        try {
            owner.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(owner.activity, "Whatsapp not installed.", Toast.LENGTH_SHORT).show();
        }
    }
}
