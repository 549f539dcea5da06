// Stand-in for com.google.android.gms.internal.ads.ep0: appcompat's AlertDialog.Builder
// (in the ads package). e_3 holds the parameters (DialogParams), k() creates the dialog
// (PopupDialog, an appcompat AlertDialog). j() with field b is the app's other use of the class,
// a protobuf field-tag builder for Firebase's event encoder (b = tag number).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.DialogInterface;

public class ep0 {
    public final Object e_3;
    public int b;
    private final Context context;
    private final int themeResId;

    public ep0(Context context) {
        this(context, 0);
    }

    public ep0(Context context, int themeResId) {
        this.context = context;
        this.themeResId = themeResId;
        this.e_3 = new DialogParams();
    }

    private ep0() {
        this.context = null;
        this.themeResId = 0;
        this.e_3 = null;
    }

    /** The field-tag builder (tag b, 0 until set). */
    public static ep0 j() {
        return new ep0();
    }

    /** create(): a dialog with the title, message or view, buttons and cancelable flag set on e_3. */
    public PopupDialog k() {
        DialogParams p = (DialogParams) e_3;
        PopupDialog dialog = new PopupDialog(context, themeResId);
        if (p.title != null) {
            dialog.setTitle(p.title);
        }
        if (p.messageText() != null) {
            dialog.setMessage(p.messageText());
        }
        if (p.contentView != null) {
            dialog.setView(p.contentView);
        }
        if (p.positiveLabel() != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, p.positiveLabel(), p.positiveAction());
        }
        if (p.negativeLabel() != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, p.negativeLabel(), p.negativeAction());
        }
        dialog.setCancelable(p.isCancelable());
        return dialog;
    }
}
