/*
 * Plain mutable holder that pairs a telephony subscription id with its PhoneAccountHandle, a
 * display label and a phone number. The class is final and has a getter and setter for each value.
 */
package com.zentelin.callscreen.icalldialer.model.recent;

import android.telecom.PhoneAccountHandle;

public final class SIMAccount {
    /**
     * This field is exposed as getId and setId rather than under its own name.
     */
    private int subscriptionId;
    private PhoneAccountHandle handle;
    private String label;
    private String phoneNumber;

    public final PhoneAccountHandle getHandle() {
        return this.handle;
    }

    public final int getId() {
        return this.subscriptionId;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final void setHandle(PhoneAccountHandle phoneAccountHandle) {
        this.handle = phoneAccountHandle;
    }

    public final void setId(int subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Leaves subscriptionId at 0 and the handle, label and number null until the setters run.
     */
    public SIMAccount() {
    }

    public SIMAccount(int subscriptionId, PhoneAccountHandle handle, String label, String phoneNumber) {
        this.subscriptionId = subscriptionId;
        this.handle = handle;
        this.label = label;
        this.phoneNumber = phoneNumber;
    }
}
