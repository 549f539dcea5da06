// Stand-in for AppCompat's MenuPresenter.Callback under the app's name: applyPreference = onCloseMenu,
// onMenuOpen = onOpenSubMenu.
package menu;

public interface MenuStateCallback {
    void applyPreference(ActionMenu menu, boolean allMenusAreClosing);

    boolean onMenuOpen(ActionMenu menu);
}
