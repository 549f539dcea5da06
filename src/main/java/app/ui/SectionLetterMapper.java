/*
 * Maps a list position to the upper-cased first letter of that contact's name, wrapped in ra.a_2.
 * The name at that position must be non-empty, or substring(0, 1) throws.
 */
package app.ui;

import com.zentelin.callscreen.icalldialer.model.recent.SimpleContact;

public final class SectionLetterMapper implements kotlin.jvm.functions.Function1 {
    public final ContactsView holder;
    public SectionLetterMapper(ContactsView holder) { this.holder = holder; }
    @Override public final Object invoke(Object o) {
        int i = (int) o;
        SimpleContact simpleContact = (SimpleContact) holder.displayedContacts.get(Integer.valueOf(i));
        String name = simpleContact.getName();
        String substring = name.substring(0, 1);
        String upperCase = substring.toUpperCase();
        return new ra.a_2(upperCase);
    }
}
