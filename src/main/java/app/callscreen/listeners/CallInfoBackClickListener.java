/*
 * Handles the call info dialog's back button: the view is disabled, a MultiTaskRunnable with code
 * 2 is posted to it to run 150 ms later, and the activity's back action runs.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Activity_Callinfo_Dailog;

public final class CallInfoBackClickListener implements View.OnClickListener {

    public final Activity_Callinfo_Dailog activity;

    public CallInfoBackClickListener(Activity_Callinfo_Dailog activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        view.setEnabled(false);
        view.postDelayed(new MultiTaskRunnable(this, 2, view), 150L);
        activity.onBackPressed();
    }
}
