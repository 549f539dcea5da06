package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.zentelin.callscreen.icalldialer.activity.DialerActivity;

/**
 * Text watcher of the keypad search screen. kind picks the screen held in target:
 * <ul>
 *   <li><b>3</b> — {@link DialerActivity}: the typed text becomes the search term and the
 *   contacts loader runs again with it</li>
 * </ul>
 */
public final class h2_2 implements TextWatcher {
    public final int kind;
    public final Object target;

    public h2_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        DialerActivity activity = (DialerActivity) this.target;
        activity.keypadController.searchTerm = editable.toString();
        activity.getLoaderManager().restartLoader(0, null, activity);
    }
}
