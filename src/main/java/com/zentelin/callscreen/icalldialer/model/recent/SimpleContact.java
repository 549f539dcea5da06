/*
 * Holds a contact's raw id, contact id, name, photo URI and list of PhoneNumberModel entries, and
 * checks whether any of those numbers is an emergency number.
 */
package com.zentelin.callscreen.icalldialer.model.recent;

import com.zentelin.callscreen.icalldialer.model.PhoneNumberModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization writes the phoneNumbers list too, so its elements must also be serializable
 * or writing a contact fails.
 */
public final class SimpleContact implements Serializable {
    private ArrayList<PhoneNumberModel> phoneNumbers;
    private int rawID;
    private int contactID;
    private String name;
    private String photoUri;

    public final int getRawID() {
        return this.rawID;
    }

    public final int getContactID() {
        return this.contactID;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhotoUri() {
        return this.photoUri;
    }

    public final void setRawID(int rawID) {
        this.rawID = rawID;
    }

    public final void setContactID(int contactID) {
        this.contactID = contactID;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }

    /**
     * Starts the contact with an empty, non-null number list.
     */
    public SimpleContact() {
        this.phoneNumbers = new ArrayList<>();
    }

    public SimpleContact(int rawID, int contactID, String name, String photoUri, ArrayList<PhoneNumberModel> phoneNumbers, ArrayList<String> emails, ArrayList<String> addresses) {
        // this() runs first, but the line below then replaces that list with whatever was passed,
        // which may be null.
        this();
        this.rawID = rawID;
        this.contactID = contactID;
        this.name = name;
        this.photoUri = photoUri;
        this.phoneNumbers = phoneNumbers;
    }

    /**
     * True when one of the contact's numbers is an emergency number; such contacts are left out of
     * pick lists.
     */
    public final boolean isForEmergency() {
        // Guards against a null list passed to the full constructor.
        if (this.phoneNumbers == null) {
            return false;
        }
        for (PhoneNumberModel number : this.phoneNumbers) {
            // Skips null entries and null numbers, and returns at the first number
            // PhoneNumberUtils accepts, so later entries are not checked.
            if (number != null && number.getPhNumber() != null && android.telephony.PhoneNumberUtils.isEmergencyNumber(number.getPhNumber())) {
                return true;
            }
        }
        return false;
    }
}
