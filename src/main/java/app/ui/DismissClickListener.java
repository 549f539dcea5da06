/*
 * Closes the held p2.i_2 object by calling its dismiss method when the view is clicked.
 */
package app.ui;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final p2.i_2 dialog;
    public DismissClickListener(p2.i_2 dialog) { this.dialog = dialog; }
    @Override public void onClick(View v) { dialog.dismiss(); }
}
