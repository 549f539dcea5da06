package androidx.activity;

import com.zentelin.callscreen.icalldialer.activity.DialerActivity;

/**
 * Runnable posted to the UI thread by the keypad search screen. kind 20: the number the screen
 * was opened with (held in the reference's a) is put into the search field, which starts the
 * contact search for it.
 */
public final class r_2 implements Runnable {
    public final Object target;
    public final int kind;
    public final Object value;

    public r_2(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void run() {
        DialerActivity activity = (DialerActivity) this.target;
        String number = (String) ((id.u_2) this.value).a;
        activity.keypadController.searchField.setText(number);
        activity.keypadController.searchField.setSelection(number.length());
    }
}
