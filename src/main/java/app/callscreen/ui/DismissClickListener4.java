/*
 * Dismisses the dialog held by the adapter behind the given CategoryDownloadClickListener when its
 * view is clicked.
 */
package app.callscreen.ui;

import android.view.View;

public final class DismissClickListener4 implements View.OnClickListener {
    public final CategoryDownloadClickListener owner;

    public DismissClickListener4(CategoryDownloadClickListener dialogHolder) {
        this.owner = dialogHolder;
    }

    @Override
    public void onClick(View view) {
        this.owner.owner.dialog.dismiss();
    }
}
