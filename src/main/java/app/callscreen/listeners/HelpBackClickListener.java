/*
 * Back button handler for the help screen; a click runs the activity's own back handling, the same
 * as the system back key.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.HelpActivity;

public final class HelpBackClickListener implements View.OnClickListener { public final HelpActivity activity;
    public HelpBackClickListener(HelpActivity a) { this.activity = a; }
    @Override
    public void onClick(View v) { activity.onBackPressed(); }
}
