/*
 * Builds and shows a new rate dialog on each click, inflated from the dialog_rate layout and given
 * a window animation style.
 */
package app.ui;

import android.view.View;

import com.google.android.gms.internal.ads.DialogParams;
import com.google.android.gms.internal.ads.PopupDialog;

import com.google.android.gms.internal.ads.ep0;
import com.google.android.gms.internal.ads.r81;
import com.zentelin.callscreen.icalldialer.R;

public final class RateDialogListener implements View.OnClickListener {
    public final SettingsScreen owner;

    public RateDialogListener(SettingsScreen owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ep0 builder = new ep0(this.owner.activity);
        View dialog_rateview = View.inflate(this.owner.activity, R.layout.dialog_rate, null);
        ((DialogParams) builder.e_3).contentView = dialog_rateview;
        ((DialogParams) builder.e_3).cancelable = false;
        // k() is called only after the content view and the false cancelable flag have been set on
        // the builder's params.
        PopupDialog rate = builder.k();
        rate.getWindow().getAttributes().windowAnimations = R.style.MyDialogTheme;
        // The view returned by r81.h gets a ConfirmClickListener; the negative button gets
        // DismissClickListener2 and the dismiss button gets DismissDialogListener. show() runs
        // only after all three listeners are attached.
        r81.h(0, rate.getWindow(), dialog_rateview, R.id.rate_dialog_positive_button).setOnClickListener(new ConfirmClickListener(this, rate));
        dialog_rateview.findViewById(R.id.rate_dialog_negative_button).setOnClickListener(new DismissClickListener2(rate));
        dialog_rateview.findViewById(R.id.rate_dialog_dismiss_button).setOnClickListener(new DismissDialogListener(rate));
        rate.show();
    }
}
