/*
 * Stores the selected SIM under the "simpref" key and closes the SIM selection screen.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.SimSelectionActivity;

public final class SimSelectionDoneListener implements View.OnClickListener {
    public final SimSelectionActivity activity;

    public SimSelectionDoneListener(SimSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The value is saved before finish, so a screen that opens next can read it.
        this.activity.prefManager.setString("simpref", this.activity.selectedSim);
        this.activity.finish();
    }
}
