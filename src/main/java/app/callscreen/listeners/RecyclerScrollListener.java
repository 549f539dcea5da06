/*
 * Moves a contact list to the position reported by the letter scroll bar. Mode 0 treats the owner
 * as Select_Contact_Activity and any other mode treats it as ContactsView, so the owner must match
 * the mode or the cast fails.
 */
package app.callscreen.listeners;

import app.letterscrollbar.ScrollListener;
import app.letterscrollbar.ScrollSource;
import app.ui.ContactsView;

import com.zentelin.callscreen.icalldialer.activity.Select_Contact_Activity;

public final class RecyclerScrollListener implements ScrollListener { public final Object owner;
    public final int mode;
    public RecyclerScrollListener(Object owner, int mode) { this.mode = mode; this.owner = owner; }
    @Override
    public void onScrolled(ScrollSource source, int newY, int position) {
        switch (mode) {
            case 0:
                ((Select_Contact_Activity) owner).contactsList.scrollToPosition(position);
                return;
            default:
                ((ContactsView) owner).contactsRecycler.scrollToPosition(position);
                return;
        }
    }
}
