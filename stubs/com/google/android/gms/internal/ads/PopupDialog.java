// Part of the stand-in for com.google.android.gms.internal.ads.ep0 (appcompat's AlertDialog.Builder in
// the ads package): the dialog its k() (= create()) returns, an appcompat AlertDialog; f(int) is getButton.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

public class PopupDialog extends AlertDialog {
    public PopupDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public Button f(int which) {
        return getButton(which);
    }
}
