/*
 * Copies edited text into one of three String fields of CallAnnouncerActivity, with kind choosing
 * the field, so after each change the activity holds the latest full text of that input.
 */
package app.callscreen.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.zentelin.callscreen.icalldialer.activity.CallAnnouncerActivity;

public final class CallAnnouncerTextWatcher implements TextWatcher {
    public final CallAnnouncerActivity activity;
    /**
     * 0 writes beforeText, 1 writes afterText, and any other value writes pendingText.
     */
    public final int kind;

    public CallAnnouncerTextWatcher(CallAnnouncerActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    public final void afterTextChanged(Editable editable) {
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The whole current text is stored on each change, not only the span described by the int
        // arguments.
        String charSequence2 = charSequence.toString();
        int i4 = this.kind;
        CallAnnouncerActivity callAnnouncerActivity = this.activity;
        switch (i4) {
            case 0:
                callAnnouncerActivity.beforeText = charSequence2;
                return;
            case 1:
                callAnnouncerActivity.afterText = charSequence2;
                return;
            default:
                callAnnouncerActivity.pendingText = charSequence2;
                return;
        }
    }
}
