/*
 * Back button of the flash settings screen; a tap takes the same onBackPressed path as the system
 * back key.
 */
package app.callscreen.listeners;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.FlashSettingActivity;

public final class FlashSettingBackListener implements View.OnClickListener {
    public final FlashSettingActivity activity;

    public FlashSettingBackListener(FlashSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View it) {
        this.activity.onBackPressed();
    }
}
