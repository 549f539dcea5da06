/*
 * Mutable holder for a caller's name, number and photo uri; every field stays null until its
 * setter runs, so readers must expect a missing name or photo.
 */
package com.zentelin.callscreen.icalldialer.model;

/**
 * The caller as found in the contacts by phone number (see Utils.getContactByPhoneNumber).
 */
public class CallContact {
    private String name;
    private String number;
    /**
     * Kept as a uri string rather than a Uri, so it has to be parsed before it is loaded.
     */
    private String photoUri;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPhotoUri() {
        return photoUri;
    }

    public void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }
}
