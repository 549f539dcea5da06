// Stand-in for AppCompat's MenuBuilder under the app's name (i.p): k = getRootMenu,
// c = close(allMenusAreClosing).
package i;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class p_2 extends MenuBuilder {

    public p_2(Context context) {
        super(context);
    }

    public p_2 k() {
        MenuBuilder root = getRootMenu();
        return root instanceof p_2 ? (p_2) root : this;
    }

    public final void c(boolean allMenusAreClosing) {
        close(allMenusAreClosing);
    }
}
