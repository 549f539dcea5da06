/*
 * Closes the dialog held by the given download task's owner when the button is tapped; that dialog
 * must already exist.
 */
package app.callscreen.ui;

import android.view.View;

public final class DialogDismissListener2 implements View.OnClickListener {

    public final ButtonDownloadTask buttonDownloadTask;

    public DialogDismissListener2(ButtonDownloadTask buttonDownloadTask) {
        this.buttonDownloadTask = buttonDownloadTask;
    }

    @Override
    public void onClick(View view) {
        buttonDownloadTask.owner.dialog.dismiss();
    }
}
