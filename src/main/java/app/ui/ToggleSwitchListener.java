/*
 * Each tap inverts the holder's enabled flag and shows the matching switch icon; the new value
 * stays only in the holder here.
 */
package app.ui;

import android.view.View;

import com.zentelin.callscreen.icalldialer.R;

/**
 * Flips the fake-call vibration switch on the settings panel; SaveSettingsListener stores it.
 */
public final class ToggleSwitchListener implements View.OnClickListener {
    public final FakeCallViewHolder holder;
    public ToggleSwitchListener(FakeCallViewHolder holder) { this.holder = holder; }
    @Override public void onClick(View v) {
        FakeCallViewHolder ctlg = holder;
        // A null flag counts as off, so the first tap sets it to true.
        boolean on = ctlg.enabled != null && ctlg.enabled;
        ctlg.enabled = !on;
        ctlg.icon.setImageResource(on ? R.drawable.ic_switchoff : R.drawable.ic_switchon);
    }
}
