/*
 * Click listener that makes SIM 1 the choice on the SIM selection screen: it calls
 * resetCheckBoxes, then ticks sim1CheckBox and sets selectedSim to "sim1".
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.SimSelectionActivity;

public final class SimSelectClickListener implements View.OnClickListener {

    public final SimSelectionActivity activity;

    public SimSelectClickListener(SimSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int defaultIndex = SimSelectionActivity.DEFAULT_INDEX;
        activity.resetCheckBoxes();
        activity.sim1CheckBox.setChecked(true);
        activity.selectedSim = "sim1";
    }
}
