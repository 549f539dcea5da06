/*
 * Narrows the picker's contact list to contacts with at least one row in the provider's phone
 * table, keeping the order of the list it starts from.
 */
package com.zentelin.callscreen.icalldialer.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.core.content.ContextCompat;

import com.zentelin.callscreen.icalldialer.model.recent.SimpleContact;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Loads the contact list for the contact picker.
 */
public class SimpleContactsHelper {

    /**
     * All named contacts, de-duplicated and sorted as Utils.getAvailableContacts gives them. With
     * onlyWithNumber, contacts that have no phone number are left out.
     */
    public static ArrayList<SimpleContact> getAllContacts(Context context, boolean onlyWithNumber) {
        ArrayList<SimpleContact> contacts = Utils.getAvailableContacts(context, false);
        // Without READ_CONTACTS the full list is returned unfiltered rather than empty, because
        // the phone table cannot be queried.
        if (!onlyWithNumber || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return contacts;
        }
        HashSet<Integer> withNumber = new HashSet<>();
        // Only CONTACT_ID is read. A contact with several numbers adds its id repeatedly, and the
        // set collapses the repeats.
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID}, null, null, null);
        // A null cursor leaves the set empty, so every contact is filtered out.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                withNumber.add(cursor.getInt(0));
            }
            cursor.close();
        }
        ArrayList<SimpleContact> result = new ArrayList<>();
        for (SimpleContact contact : contacts) {
            if (withNumber.contains(contact.getContactID())) {
                result.add(contact);
            }
        }
        return result;
    }
}
