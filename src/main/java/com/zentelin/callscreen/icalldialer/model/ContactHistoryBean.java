package com.zentelin.callscreen.icalldialer.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A group of back-to-back calls with one number on one SIM, as shown in the recents list. It is
 * passed to CallHistoryDetailActivity as the Serializable extra "contact".
 */
public class ContactHistoryBean implements Serializable {
    private final String contactId;
    private final String displayName;
    private final String name;
    private final String photoUri;
    private final String phoneNumber;
    private final ArrayList<HistoryDetailBean> details;
    private final String numberType;
    private final String date;
    private final String sim;
    private final String simSlot;
    private final int simColor;
    private final String lookupKey;

    public ContactHistoryBean(String contactId, String displayName, String name, String photoUri, String phoneNumber,
                              ArrayList<HistoryDetailBean> details, String numberType, String date, String sim,
                              String simSlot, int simColor, String lookupKey) {
        this.contactId = contactId;
        this.displayName = displayName;
        this.name = name;
        this.photoUri = photoUri;
        this.phoneNumber = phoneNumber;
        this.details = details;
        this.numberType = numberType;
        this.date = date;
        this.sim = sim;
        this.simSlot = simSlot;
        this.simColor = simColor;
        this.lookupKey = lookupKey;
    }

    public String getContactId() {
        return contactId;
    }

    /** The contact's name, or "Unknown" when the number belongs to no contact. */
    public String getDisplayName() {
        return displayName == null || displayName.isEmpty() ? "Unknown" : displayName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public ArrayList<HistoryDetailBean> getDetails() {
        return details;
    }

    public String getSim() {
        return sim;
    }
}
