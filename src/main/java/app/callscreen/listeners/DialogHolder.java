package app.callscreen.listeners;

import com.zentelin.callscreen.icalldialer.activity.Activity_Contact_Detail;

/**
 * Holds the contact detail screen for a number row's WhatsApp video-call click (ContactCallClick).
 */
public final class DialogHolder {
    public final Activity_Contact_Detail activity;

    public DialogHolder(Activity_Contact_Detail activity) {
        this.activity = activity;
    }
}
