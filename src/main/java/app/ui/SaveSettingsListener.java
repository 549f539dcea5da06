package app.ui;

import android.view.View;

/**
 * Stores the fake-call settings panel (ring time, talk time, vibration) and returns to the option
 * list.
 */
public final class SaveSettingsListener implements View.OnClickListener {
    public final FakeCallViewHolder holder;
    public SaveSettingsListener(FakeCallViewHolder holder) { this.holder = holder; }
    @Override public void onClick(View v) {
        FakeCallViewHolder ctlg = holder;
        ctlg.prefs.setInt("callTime", ctlg.endCallAfterSec);
        ctlg.prefs.setInt("talkTime", ctlg.answerAfterSec);
        ctlg.prefs.setBoolean("vibrate", ctlg.enabled != null && ctlg.enabled);
        ctlg.activity.onBackPressed();
    }
}
