// Stand-in for AppCompat's MenuBuilder.Callback under the app's name (i.n):
// k = onMenuItemSelected, o = onMenuModeChange.
package i;

import android.view.MenuItem;

public interface n_2 {

    boolean k(p_2 menu, MenuItem item);

    void o(p_2 menu);
}
