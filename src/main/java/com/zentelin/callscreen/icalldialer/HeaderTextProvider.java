/*
 * Both callbacks read the activity's displayed list at call time, so they follow whichever list
 * was last set.
 */
package com.zentelin.callscreen.icalldialer;

import com.zentelin.callscreen.icalldialer.activity.Select_Contect_Activity;
import com.zentelin.callscreen.icalldialer.model.recent.SimpleContact;
import com.zentelin.callscreen.icalldialer.utils.HeaderItemDecoration;

import java.util.Locale;

/**
 * Section headers of the contact picker: the upper-cased first letter of each contact's name; a new
 * section starts where that letter changes.
 */
public final class HeaderTextProvider implements HeaderItemDecoration.SectionCallback {
    public final Select_Contect_Activity activity;

    public HeaderTextProvider(Select_Contect_Activity activity) {
        this.activity = activity;
    }

    private String letter(int position) {
        // Out-of-range positions and null or empty names give null, meaning no header and no
        // section start.
        if (position < 0 || position >= activity.getDisplayedContacts().size()) {
            return null;
        }
        SimpleContact contact = activity.getDisplayedContacts().get(position);
        String name = contact.getName();
        if (name == null || name.isEmpty()) {
            return null;
        }
        return name.substring(0, 1).toUpperCase(Locale.getDefault());
    }

    @Override
    public CharSequence getSectionHeader(int position) {
        return letter(position);
    }

    @Override
    public boolean isSection(int position) {
        String current = letter(position);
        if (current == null) {
            return false;
        }
        // Example: names Adam, anna, Bob give A, A, B, so sections start at 0 and 2. A lettered
        // row after a nameless one also starts a section, because its letter never equals null.
        return position == 0 || !current.equals(letter(position - 1));
    }
}
