/*
 * Supplies sticky section headers for the contacts list by grouping displayedContacts on the
 * upper-cased first character of each name. Every name at a queried position must be non-empty,
 * because its first character is read directly.
 */
package app.ui;

import com.zentelin.callscreen.icalldialer.model.recent.SimpleContact;
import com.zentelin.callscreen.icalldialer.utils.HeaderItemDecoration;

import java.util.Locale;

public final class SectionHeaderCallback implements HeaderItemDecoration.SectionCallback {
    public final ContactsView holder;
    public SectionHeaderCallback(ContactsView holder) { this.holder = holder; }
    /**
     * For example, "bob" gives the header "B".
     */
    @Override public final CharSequence getSectionHeader(int position) {
        ContactsView ctlg = holder;
        return ((SimpleContact) ctlg.displayedContacts.get(position))
                .getName().toUpperCase(Locale.getDefault()).subSequence(0, 1);
    }
    // A new section starts where the first letter differs from the previous contact's
    @Override public final boolean isSection(int position) {
        boolean z = true;
        if (position != 0) {
            ContactsView ctlg = holder;
            SimpleContact cur = (SimpleContact) ctlg.displayedContacts.get(position);
            String upper = cur.getName().toUpperCase(Locale.getDefault());
            char first = upper.charAt(0);
            String prevChar = String.valueOf(first);
            SimpleContact prev = (SimpleContact) ctlg.displayedContacts.get(position - 1);
            String prevUpper = prev.getName().toUpperCase(Locale.getDefault());
            char prevFirst = prevUpper.charAt(0);
            String prevChar2 = String.valueOf(prevFirst);
            // For example, "adam" followed by "Anna" both give "A", so there is no new section.
            // "Ben" after "Anna" starts one. Position 0 always starts a section.
            if (prevChar.equals(prevChar2)) { z = false; }
        }
        return z;
    }
}
