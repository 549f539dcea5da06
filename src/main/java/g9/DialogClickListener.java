package g9;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.zentelin.callscreen.icalldialer.activity.DarkmodeNew;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;

import app.dispatch.ThemeDispatcher;

/**
 * Save button of a settings screen; kind picks the screen held in target:
 * <ul>
 *   <li><b>3</b> — {@link DarkmodeNew}: the ticked mode (101 light, 102 dark) is stored as the
 *   system theme, the matching night mode is applied to the app and the screen closes</li>
 * </ul>
 */
public final class DialogClickListener implements View.OnClickListener {
    public final PrefManager prefManager;
    public final int kind;
    public final Object target;

    public DialogClickListener(PrefManager prefManager, int kind, Object target) {
        this.prefManager = prefManager;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        DarkmodeNew activity = (DarkmodeNew) this.target;
        int themeMode = activity.getThemeMode();
        SP_Helper.putIntValueInSharedpreference(activity, SP_Helper.SYSTEM_THEME, themeMode);
        ThemeDispatcher.apply(themeMode == 102 ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        activity.finish();
    }
}
