package com.zentelin.callscreen.icalldialer.model;

/**
 * One phone number or e-mail address of a contact with its type label ("Mobile", "Home", ...).
 * Phone rows also carry whether the number is in the system blocklist; the block/unblock
 * buttons flip isBlocked in place.
 */
public class ContactDetailModel {
    public String number;
    public String type;
    public boolean isBlocked;

    public ContactDetailModel(String number, String type) {
        this.number = number;
        this.type = type;
    }

    public ContactDetailModel(String number, String type, boolean isBlocked) {
        this.number = number;
        this.type = type;
        this.isBlocked = isBlocked;
    }
}
