/*
 * Tap handler that selects the second SIM on the selection screen: it resets the checkboxes
 * through resetCheckBoxes, checks sim2CheckBox, and records "sim2" in selectedSim for later use.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.SimSelectionActivity;

public final class SelectSim2ConfirmListener implements View.OnClickListener {
    public final SimSelectionActivity activity;

    public SelectSim2ConfirmListener(SimSelectionActivity simSelectionActivity) {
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
