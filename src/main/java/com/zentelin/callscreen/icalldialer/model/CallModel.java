/*
 * Holds a telecom Call, the Details snapshot taken when it was wrapped, and a number string filled
 * in later. A null call gives null details instead of throwing.
 */
package com.zentelin.callscreen.icalldialer.model;

import android.telecom.Call;

/**
 * Wraps a telecom Call; the number read from it is cached in phnNumber by Utils.getPhoneNumberOfCall.
 */
public class CallModel {
    private Call call;
    private Call.Details callDetails;
    private String phnNumber;

    public CallModel(Call call) {
        this.call = call;
        // Details are read only here; setCall leaves them alone, so after swapping the call,
        // setCallDetails must be called too or the two disagree.
        this.callDetails = call != null ? call.getDetails() : null;
    }

    public Call getCall() {
        return call;
    }

    public void setCall(Call call) {
        this.call = call;
    }

    public Call.Details getCallDetails() {
        return callDetails;
    }

    public void setCallDetails(Call.Details callDetails) {
        this.callDetails = callDetails;
    }

    public String getPhnNumber() {
        return phnNumber;
    }

    public void setPhnNumber(String phnNumber) {
        this.phnNumber = phnNumber;
    }
}
