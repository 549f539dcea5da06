/*
 * Selects the first SIM on the SIM selection screen and records the choice as "sim1" in the
 * activity's selectedSim field.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.SimSelectionActivity;

public final class SimOneSelectListener implements View.OnClickListener {
    public final SimSelectionActivity simActivity;

    public SimOneSelectListener(SimSelectionActivity simSelectionActivity){
        simActivity=simSelectionActivity;
    }
    @Override
    public void onClick(View v) {
        int defaultIndex = SimSelectionActivity.DEFAULT_INDEX;
        // Resetting before checking keeps the choice exclusive; in the reverse order the reset
        // would uncheck sim1 again.
        simActivity.resetCheckBoxes();
        simActivity.sim1CheckBox.setChecked(true);
        simActivity.selectedSim = "sim1";
    }
}
