/*
 * Tap handler for the second SIM option: after the activity resets its checkboxes, it checks
 * sim2CheckBox and stores "sim2" in selectedSim, which is the value the screen keeps.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.SimSelectionActivity;

public final class SelectSim2Listener implements View.OnClickListener {
    public final SimSelectionActivity activity;

    public SelectSim2Listener(SimSelectionActivity simSelectionActivity) {
        this.activity = simSelectionActivity;
    }

    @Override
    public void onClick(View view) {
        int i = SimSelectionActivity.DEFAULT_INDEX;
        activity.resetCheckBoxes();
        activity.sim2CheckBox.setChecked(true);
        activity.selectedSim = "sim2";
    }
}
