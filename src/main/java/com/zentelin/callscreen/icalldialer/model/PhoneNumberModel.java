/*
 * Plain holder pairing one phone number and its type with two lists of e-mail values. All four
 * fields are set in the constructor and can be replaced through setters.
 */
package com.zentelin.callscreen.icalldialer.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One phone number of a contact with its ContactsContract type; kept inside the Serializable
 * SimpleContact, so it is Serializable too.
 */
public class PhoneNumberModel implements Serializable {
    /**
     * ArrayList and String are Serializable, so every field here serializes with the contact; a
     * new field must be Serializable as well, or serializing the holder throws.
     */
    private String phNumber;
    /**
     * An int type code to compare with the ContactsContract phone TYPE_ constants, not a display
     * label.
     */
    private int phNumberType;
    /**
     * The lists are kept by reference, not copied, so later changes the caller makes to them show
     * up here.
     */
    private ArrayList<String> emailAddress;
    private ArrayList<String> emailAddressType;

    public PhoneNumberModel(String phNumber, int phNumberType, ArrayList<String> emailAddress, ArrayList<String> emailAddressType) {
        this.phNumber = phNumber;
        this.phNumberType = phNumberType;
        this.emailAddress = emailAddress;
        this.emailAddressType = emailAddressType;
    }

    public String getPhNumber() {
        return phNumber;
    }

    public void setPhNumber(String phNumber) {
        this.phNumber = phNumber;
    }

    public int getPhNumberType() {
        return phNumberType;
    }

    public void setPhNumberType(int phNumberType) {
        this.phNumberType = phNumberType;
    }

    public ArrayList<String> getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(ArrayList<String> emailAddress) {
        this.emailAddress = emailAddress;
    }

    public ArrayList<String> getEmailAddressType() {
        return emailAddressType;
    }

    public void setEmailAddressType(ArrayList<String> emailAddressType) {
        this.emailAddressType = emailAddressType;
    }
}
