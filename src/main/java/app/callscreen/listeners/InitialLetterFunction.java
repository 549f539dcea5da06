/*
 * Maps a list position to a LetterHolder with the upper-cased first character of the contact name
 * there, so "anna" gives "A". A null or empty name gives "", and any exception, such as a position
 * outside the list or a non-Integer argument, also yields an empty LetterHolder instead of
 * failing.
 */
package app.callscreen.listeners;

import android.text.TextUtils;

import app.functional.Mapper;
import app.letters.LetterHolder;

import com.zentelin.callscreen.icalldialer.model.recent.SimpleContact;

import java.util.ArrayList;
import java.util.Locale;

public final class InitialLetterFunction implements Mapper{
    public final ArrayList contacts;

    public InitialLetterFunction(ArrayList list)
    {
        this.contacts = list;
    }

    @Override
    public final Object invoke(Object obj)
    {
        int position = (Integer) obj;
        LetterHolder letterHolder;
        try {
            String name = ((SimpleContact) this.contacts.get(position)).getName();
            String initial = TextUtils.isEmpty(name) ? "" : name.substring(0, 1).toUpperCase(Locale.ROOT);
            letterHolder = new LetterHolder(initial.toUpperCase(Locale.getDefault()));
        } catch (Exception unused) {
            letterHolder = new LetterHolder("");
        }
        return letterHolder;
    }
}
