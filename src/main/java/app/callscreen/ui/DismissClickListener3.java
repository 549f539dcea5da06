/*
 * Click handler that closes the dialog held by the download screen of the ImageDownloadTask it was
 * built with.
 */
package app.callscreen.ui;

import android.view.View;

public final class DismissClickListener3 implements View.OnClickListener {
    public final ImageDownloadTask owner;

    public DismissClickListener3(ImageDownloadTask keypadDownloadTask) {
        this.owner = keypadDownloadTask;
    }

    @Override
    public void onClick(View view) {
        this.owner.downloadScreen.dialog.dismiss();
    }
}
