// Stand-in for AppCompat's MenuPresenter.Callback under the app's name (i.c0):
// d = onCloseMenu, q = onOpenSubMenu.
package i;

public interface c0_2 {

    void d(p_2 menu, boolean allMenusAreClosing);

    boolean q(p_2 subMenu);
}
