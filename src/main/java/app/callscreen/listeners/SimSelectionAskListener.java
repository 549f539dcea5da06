/*
 * Click handler on the SIM selection screen that clears the checkboxes, ticks askCheckBox and
 * stores "ask" in the activity's selectedSim.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.SimSelectionActivity;

public final class SimSelectionAskListener implements View.OnClickListener {
    public final SimSelectionActivity activity;

    public SimSelectionAskListener(SimSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View it) {
        int defaultIndex = SimSelectionActivity.DEFAULT_INDEX;
        SimSelectionActivity activity = this.activity;
        // Resetting first leaves askCheckBox as the only box set by this tap.
        activity.resetCheckBoxes();
        activity.askCheckBox.setChecked(true);
        activity.selectedSim="ask";
    }
}
