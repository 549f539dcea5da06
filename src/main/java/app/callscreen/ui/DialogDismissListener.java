/*
 * Closes the dialog held by the owner of the given RingtoneDownloadTask when the view is tapped.
 */
package app.callscreen.ui;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final RingtoneDownloadTask host;

    public DialogDismissListener(RingtoneDownloadTask host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        this.host.owner.dialog.dismiss();
    }
}
