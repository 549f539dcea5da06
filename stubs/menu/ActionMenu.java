// Stand-in for AppCompat's MenuBuilder under the app's name: a plain subclass.
package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

public class ActionMenu extends MenuBuilder {
    public ActionMenu(Context context) {
        super(context);
    }
}
