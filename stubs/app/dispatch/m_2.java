/*
 * AndroidX AppCompatDelegate's night-mode switch under the short name the app calls it by:
 * i(mode) is AppCompatDelegate.setDefaultNightMode(mode).
 */
package app.dispatch;

import androidx.appcompat.app.AppCompatDelegate;

public final class m_2 {
    private m_2() {
    }

    public static void i(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
