/*
 * Closes the dialog held by the ThemeAdapter that owns the given ThemeDownloadTask; the cast
 * requires that the task's owner is a ThemeAdapter.
 */
package app.callscreen.ui;

import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {
    public final ThemeDownloadTask dialogHolder;

    public DismissClickListener2(ThemeDownloadTask dialogHolder) {
        this.dialogHolder = dialogHolder;
    }

    @Override
    public void onClick(View v) {
        ((ThemeAdapter)this.dialogHolder.owner).dialog.dismiss();
    }
}
