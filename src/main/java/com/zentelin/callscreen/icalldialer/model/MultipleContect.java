package com.zentelin.callscreen.icalldialer.model;

/**
 * One distinct number of a contact with its ContactsContract phone type (see Utils.getNubmer1).
 */
public class MultipleContect {
    private String contectNumer;
    private int type;

    public String getContectNumer() {
        return contectNumer;
    }

    public void setContectNumer(String contectNumer) {
        this.contectNumer = contectNumer;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
