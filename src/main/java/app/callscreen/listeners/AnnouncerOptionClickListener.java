/*
 * Applies a choice from an option list dialog to the announcer screen. The tapped index picks a
 * string, which is stored as the activity's speak count and shown in its text view, and then the
 * dialog closes.
 */
package app.callscreen.listeners;

import android.content.DialogInterface;

import com.zentelin.callscreen.icalldialer.activity.CallAnnouncerActivity;

import app.messaging.NotificationPayloadHandler;

import java.util.ArrayList;

/**
 * Listener for announcer option click
 */
public final class AnnouncerOptionClickListener implements DialogInterface.OnClickListener {

    public final NotificationPayloadHandler owner;
    public final ArrayList options;

    public AnnouncerOptionClickListener(NotificationPayloadHandler owner, ArrayList options) {
        this.owner = owner;
        this.options = options;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the position of the tapped row, so options must be in the same order as the
        // rows shown in the dialog.
        String str = (String) options.get(which);
        // owner.target must be an AnnouncementCountClickListener, or this cast throws
        // ClassCastException.
        CallAnnouncerActivity activity = ((AnnouncementCountClickListener) owner.target).activity;
        activity.speakCount = str;
        activity.speakCountText.setText(str);
        dialog.dismiss();
    }
}
