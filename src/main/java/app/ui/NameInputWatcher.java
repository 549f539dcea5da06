/*
 * Watches the fake-call editor's text fields and copies each change into the FakeCallConfigurator
 * as it is typed. Mode 0 tracks the name and also refreshes the letter avatar. Any other mode
 * tracks the number.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import java.util.Locale;

public final class NameInputWatcher implements TextWatcher {
    public final int mode;
    public final FakeCallConfigurator editor;
    public NameInputWatcher(FakeCallConfigurator editor, int mode) {
        this.mode = mode;
        this.editor = editor;
    }
    @Override public final void afterTextChanged(Editable editable) { }
    @Override public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) { }
    @Override public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int mode = this.mode;
        FakeCallConfigurator ctlg = editor;
        switch (mode) {
            case 0: {
                ctlg.name = charSequence.toString();
                // The letter avatar is refreshed only when no photo was chosen. For example,
                // "alice" shows "A" on the img_back_color background, and clearing the field shows
                // an empty text.
                if (!ctlg.hasPhoto) {
                    String cs = charSequence.toString();
                    String display = TextUtils.isEmpty(charSequence)
                            ? "" : cs.substring(0, 1).toUpperCase(Locale.getDefault());
                    int bg = Utils.getColorWrapper(ctlg.activity, R.color.img_back_color);
                    ctlg.photoView.setTextAndBackgroundColor(display, bg);
                }
                return;
            }
            default: {
                // Stores the number as typed, without trimming or validating it.
                ctlg.number = charSequence.toString();
            }
        }
    }
}
