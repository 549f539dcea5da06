/*
 * Back button handler for the ringtones screen; a click hands off to the activity's own back
 * handling.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Activity_Ringtons_Activity;

public final class RingtonesBackClickListener implements View.OnClickListener { public final Activity_Ringtons_Activity activity;
    public RingtonesBackClickListener(Activity_Ringtons_Activity a) { this.activity = a; }
    @Override
    public void onClick(View v) { activity.onBackPressed(); }
}
