/*
 * Click handler that closes the dialog held by the adapter of the DownloadClickListener it was
 * built with.
 */
package app.callscreen.ui;

import android.view.View;

public final class DialogDismissListener3 implements View.OnClickListener {

    public final DownloadClickListener owner;

    public DialogDismissListener3(DownloadClickListener listener) {
        this.owner = listener;
    }

    @Override
    public void onClick(View view) {
        owner.adapter.dialog.dismiss();
    }
}
