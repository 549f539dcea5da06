/*
 * Forwards a tap on the contact detail screen to the activity's static startCall, passing the
 * activity and the phone number it currently holds.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Activity_Contact_Detail;

public final class ContactDetailClickListener implements View.OnClickListener {

    public final Activity_Contact_Detail activity;

    public ContactDetailClickListener(Activity_Contact_Detail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Activity_Contact_Detail activity = this.activity;
        // The number is read at tap time, not at construction time, so any later change to
        // activity.phoneNumber is used.
        Activity_Contact_Detail.startCall(activity, activity.phoneNumber);
    }
}
