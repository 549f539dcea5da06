// Stand-in for AppCompat's action-bar window callback under the app's name: closes the options menu's panel.
package app.dispatch;

import android.view.Window;

import menu.ActionMenu;

/**
 * Ties an options menu to its window: the window's callback is told when the menu opens, and
 * closeMenu closes it.
 */
public class WindowDelegate {
    public final Window window;

    public WindowDelegate(Window window) {
        this.window = window;
    }

    public void closeMenu(ActionMenu menu) {
        window.closePanel(Window.FEATURE_OPTIONS_PANEL);
    }
}
