package com.zentelin.callscreen.icalldialer.model;

import android.telecom.Call;

/**
 * A telecom Call together with the state it was in when the event was posted
 * ("update_call_state"); the in-call screens read both back.
 */
public class CallObject {
    private Call call;
    private int state;

    public CallObject(Call call, int state) {
        this.call = call;
        this.state = state;
    }

    public Call getCall() {
        return call;
    }

    public int getState() {
        return state;
    }
}
