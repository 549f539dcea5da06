package com.zentelin.callscreen.icalldialer;

/**
 * Tap on a row of the contact picker list (ContactsAdapter).
 */
public interface ContactClickListener {
    void onContactClick(int position);
}
