/*
 * Saves the flash screen's choices. It stops any running blink test and writes intensity as the
 * LEDFLASHON value and unsetValue as the LEDFLASHOFF value. It then shows a toast saying whether
 * flash will be used while ringing and stores the enabled flag.
 */
package app.callscreen.listeners;

import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.activity.FlashSettingActivity;
import com.zentelin.callscreen.icalldialer.utils.Utils;

/** Stops the blink test, saves the flash settings and reports whether flash is enabled. */
public final class FlashRingingClickListener implements View.OnClickListener {

    public final FlashSettingActivity activity;

    public FlashRingingClickListener(FlashSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FlashSettingActivity outer = activity;
        // Stopping first keeps a test blink from running on after the settings are saved.
        outer.stopBlinkTest();
        outer.prefs.setInt(Utils.LEDFLASHON, outer.intensity);
        outer.prefs.setInt(Utils.LEDFLASHOFF, outer.unsetValue);
        String status;
        // flashOn only chooses the toast text and the LED_FLASH flag; the on and off values are
        // saved in both cases.
        if (outer.flashOn) {
            // values are read back but not used
            outer.prefs.getInt(Utils.LEDFLASHON);
            outer.prefs.getInt(Utils.LEDFLASHOFF);
            status = "Flash will be while ringing";
        } else {
            status = "No Flash will be while ringing";
        }
        Toast.makeText(outer, status, Toast.LENGTH_SHORT).show();
        outer.prefs.setBoolean(Utils.LED_FLASH, outer.flashOn);
    }
}
