package com.zentelin.callscreen.icalldialer.model;

import java.io.Serializable;

/**
 * One call of a call-log group: when it was made (ms since the epoch), how long it lasted as
 * text, its CallLog type (1 incoming, 2 outgoing, 3 missed...) and its CallLog row id.
 */
public class HistoryDetailBean implements Serializable {
    public long callDate;
    public String callDuration;
    public int callType;
    public String callLogId;

    public HistoryDetailBean(long callDate, String callDuration, int callType, String callLogId) {
        this.callDate = callDate;
        this.callDuration = callDuration;
        this.callType = callType;
        this.callLogId = callLogId;
    }
}
