/*
 * Closes the call blocker screen when the attached view is clicked, by finishing the activity
 * passed to the constructor; nothing is saved first.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Call_Blocker_Activity;

/** Finishes the Call_Blocker_Activity on click. */
public final class CallBlockerCloseListener implements View.OnClickListener {

    public final Call_Blocker_Activity activity;

    public CallBlockerCloseListener(Call_Blocker_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
