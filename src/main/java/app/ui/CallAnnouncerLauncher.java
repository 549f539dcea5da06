/*
 * Callback given to the googleMasterOffline helper that starts CallAnnouncerActivity, reaching the
 * host activity through the parent click listener's settings screen; the intent carries
 * FLAG_ACTIVITY_NEW_TASK.
 */
package app.ui;

import android.content.Intent;

import com.zentelin.callscreen.icalldialer.activity.CallAnnouncerActivity;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class CallAnnouncerLauncher implements googleMasterOffline.MyCallback {

    public final AnnouncerClickListener parent;

    public CallAnnouncerLauncher(AnnouncerClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void callbackCall() {
        Intent i = new Intent(this.parent.settings.activity, CallAnnouncerActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.parent.settings.activity.startActivity(i);
    }
}
