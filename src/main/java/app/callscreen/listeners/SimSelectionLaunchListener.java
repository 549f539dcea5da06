/*
 * Opens the SIM selection dialog activity for the number the call activity currently holds. The
 * number goes in the "num" extra, and "checksim" is set to true.
 */
package app.callscreen.listeners;

import android.content.Intent;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Activity_SimSelection_Dailogs;
import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;

public final class SimSelectionLaunchListener implements View.OnClickListener {
    public final ParentCallActivity activity;

    public SimSelectionLaunchListener(ParentCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View it) {
        // The number is read at click time, so a currentNumber changed after this listener was
        // built is the one sent.
        String callNumber = this.activity.currentNumber;

        ParentCallActivity activity = this.activity;
        Intent intent = new Intent(activity,
                Activity_SimSelection_Dailogs.class).putExtra("num",
                callNumber).putExtra("checksim", true);
        activity.startActivity(intent);
    }
}
