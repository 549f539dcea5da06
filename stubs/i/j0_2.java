// Stand-in for AppCompat's SubMenuBuilder under the app's name (i.j0): a menu opened from
// an item of its parent menu; A is that item (A.a its id). k() answers the parent's root menu.
package i;

import android.content.Context;
import android.view.MenuItem;

public class j0_2 extends p_2 {
    public final p_2 parent;
    public final Item A;

    public j0_2(Context context, p_2 parent, MenuItem item) {
        super(context);
        this.parent = parent;
        this.A = new Item(item);
    }

    @Override
    public p_2 k() {
        return parent.k();
    }

    public static final class Item {
        public final MenuItem item;
        public final int a;

        Item(MenuItem item) {
            this.item = item;
            this.a = item.getItemId();
        }
    }
}
