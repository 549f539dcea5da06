// Stand-in for AppCompatDelegate.setDefaultNightMode under the app's name: the call is handed on to AppCompat.
package app.dispatch;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Applies a night mode chosen on the dark-mode screen to the whole app.
 */
public final class ThemeDispatcher {

    private ThemeDispatcher() {
    }

    /**
     * mode is an AppCompatDelegate night mode such as MODE_NIGHT_YES or MODE_NIGHT_NO.
     */
    public static void apply(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
