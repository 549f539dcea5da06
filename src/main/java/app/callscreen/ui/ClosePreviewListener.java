package app.callscreen.ui;

import android.app.AlertDialog;
import android.view.View;

/**
 * Close button of the ringtone preview player: closes the dialog and stops the adapter's player,
 * so the audio ends with the dialog.
 */
public final class ClosePreviewListener implements View.OnClickListener {
    public final RingtonePreviewListener owner;
    public final AlertDialog dialog;

    public ClosePreviewListener(RingtonePreviewListener owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
        owner.owner.adapter.stopPlayer();
    }
}
