// Stand-in for AppCompat's MenuBuilder.Callback under the app's name: handlePaste = onMenuItemSelected,
// onDismiss = onMenuModeChange.
package menu;

import android.view.MenuItem;

public interface CallIconViewHolder {
    boolean handlePaste(ActionMenu menu, MenuItem item);

    void onDismiss(ActionMenu menu);
}
