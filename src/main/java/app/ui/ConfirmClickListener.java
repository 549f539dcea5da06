package app.ui;

import android.view.View;

import com.google.android.gms.internal.ads.PopupDialog;

public final class ConfirmClickListener implements View.OnClickListener {
    public final RateDialogListener owner;
    public final PopupDialog dialog;

    public ConfirmClickListener(RateDialogListener owner, PopupDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The popup closes first; then the request starts, with ReviewCallback bound to the
        // settings screen.
        dialog.dismiss();
        SettingsScreen context = owner.owner;
        context.requestManager.B().c(new ReviewCallback(context));
    }
}
