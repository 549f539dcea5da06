/*
 * Close button handler for the contact detail screen: a click finishes that activity and returns
 * to the screen beneath it.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Activity_Contact_Detail;

public final class CloseActivityClickListener implements View.OnClickListener { public final Activity_Contact_Detail activity;
    public CloseActivityClickListener(Activity_Contact_Detail a) { this.activity = a; }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
