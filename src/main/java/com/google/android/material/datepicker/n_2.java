package com.google.android.material.datepicker;

import android.content.DialogInterface;
import android.view.View;

/**
 * Click listener of a dialog button. kind 5: the "Deny" button of the guide's permission dialog
 * (held in target) closes the dialog.
 */
public final class n_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public n_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((DialogInterface) this.target).dismiss();
    }
}
