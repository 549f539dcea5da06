/*
 * Dismisses the given PopupDialog on a tap, using the dialog reference it was constructed with.
 */
package app.ui;

import android.view.View;

import com.google.android.gms.internal.ads.PopupDialog;

public final class DismissClickListener2 implements View.OnClickListener {
    
    public final PopupDialog dialog;
    
    public DismissClickListener2(PopupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
