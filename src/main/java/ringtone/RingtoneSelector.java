package ringtone;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.zentelin.callscreen.icalldialer.activity.FakeCallActivity;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;

/**
 * Helper of the fake-call setup panels; hide() is called before another panel is shown and
 * dismisses the soft keyboard a caller-name or number field may have left open.
 */
public final class RingtoneSelector {
    public final FakeCallActivity activity;
    public final PrefManager prefs;

    public RingtoneSelector(FakeCallActivity activity, PrefManager prefs) {
        this.activity = activity;
        this.prefs = prefs;
    }

    public void hide() {
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            }
            focused.clearFocus();
        }
    }
}
