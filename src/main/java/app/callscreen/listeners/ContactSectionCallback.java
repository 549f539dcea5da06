/*
 * Tells HeaderItemDecoration where alphabetic sections begin in the Select_Contact_Activity
 * contact list and which header letter to draw. Both answers use the first character of each
 * contact's name, uppercased in the default locale.
 */
package app.callscreen.listeners;

import com.zentelin.callscreen.icalldialer.activity.Select_Contact_Activity;
import com.zentelin.callscreen.icalldialer.model.recent.SimpleContact;
import com.zentelin.callscreen.icalldialer.utils.HeaderItemDecoration;

import java.util.Locale;

public final class ContactSectionCallback implements HeaderItemDecoration.SectionCallback {
    public final Select_Contact_Activity activity;

    public ContactSectionCallback(Select_Contact_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final CharSequence getSectionHeader(int position) {
        // For the name "anna" the header is "A". The name must be non-empty for subSequence(0, 1).
        return activity.contacts.get(position).getName().toUpperCase(Locale.getDefault()).subSequence(0, 1);
    }

    @Override
    public final boolean isSection(int position) {
        String string;
        Select_Contact_Activity activity = this.activity;
        // Position 0 and any position at or past the end of the list both count as section starts.
        if (activity.contacts.size() <= position || position == 0) {
            return true;
        }
        String string2 = activity.contacts.get(position).getName().toUpperCase(Locale.getDefault()).substring(0, 1);
        // An empty previous name compares as empty, so the current item then
        // always starts a new section.
        if (activity.contacts.get(position - 1).getName().length() > 0) {
            String name = activity.contacts.get(position - 1).getName();
            Locale locale = Locale.getDefault();
            string = name.toUpperCase(locale).substring(0, 1);
        } else {
            string = "";
        }
        // For "Bob" after "Anna", B differs from A, so a new section starts. After "Bea", no new
        // section starts.
        return !string2.equals(string);
    }
}
