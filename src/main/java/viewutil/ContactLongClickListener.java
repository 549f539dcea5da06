package viewutil;

import android.view.MenuItem;

import menu.ActionMenu;

/**
 * Told that an item of a text field's selection menu was picked; "Paste" pastes.
 */
public interface ContactLongClickListener {
    boolean handlePaste(ActionMenu menu, MenuItem item);
}
