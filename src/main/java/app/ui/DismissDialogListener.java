/*
 * Closes the PopupDialog it was built with when clicked; RateDialogListener attaches it to the
 * rate dialog's dismiss button.
 */
package app.ui;

import android.view.View;

import com.google.android.gms.internal.ads.PopupDialog;

public final class DismissDialogListener implements View.OnClickListener {
    public final PopupDialog dialog;

    public DismissDialogListener(PopupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
