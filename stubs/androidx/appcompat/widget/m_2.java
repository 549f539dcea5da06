// Stand-in for the state of AppCompat's ActionMenuPresenter under the app's name
// (androidx.appcompat.widget.m): e is the menu it presents, j the callback told when menus open
// and close, Q the id of the item whose submenu is open.
package androidx.appcompat.widget;

public class m_2 {
    public i.p_2 e;
    public i.c0_2 j;
    public int Q;
}
