// Part of the stand-in for com.google.android.gms.internal.ads.ep0 (appcompat's AlertDialog.Builder under
// the name the app calls it by): the builder's parameters, e_3 (appcompat's AlertController.AlertParams).
// The app reads them under several names; this one class carries every field set they use, and extends
// dialogs.DialogParams so that casts to that name hold too (f message, g/h positive text and listener,
// i/j negative text and listener, k cancelable).
package com.google.android.gms.internal.ads;

import android.content.DialogInterface;
import android.view.View;

public class DialogParams extends dialogs.DialogParams {
    public CharSequence message;
    public View contentView;
    public boolean cancelable = true;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public boolean k = true;

    CharSequence messageText() {
        return message != null ? message : f;
    }

    CharSequence positiveLabel() {
        return positiveButtonText != null ? positiveButtonText : positiveText != null ? positiveText : g;
    }

    DialogInterface.OnClickListener positiveAction() {
        return positiveButtonListener != null ? positiveButtonListener : positiveListener != null ? positiveListener : h;
    }

    CharSequence negativeLabel() {
        return negativeButtonText != null ? negativeButtonText : negativeText != null ? negativeText : i;
    }

    DialogInterface.OnClickListener negativeAction() {
        return negativeButtonListener != null ? negativeButtonListener : negativeListener != null ? negativeListener : j;
    }

    boolean isCancelable() {
        return cancelable && k;
    }
}
