package com.zentelin.callscreen.icalldialer.model;

/**
 * One row of the system blocked-numbers provider: its id, the number as entered, the E.164 form
 * (the entered number when the provider left it empty) and the key used to compare numbers.
 */
public class BlockedNumber {
    private final long id;
    private final String number;
    private final String normalizedNumber;
    private final String numberToCompare;

    public BlockedNumber(long id, String number, String normalizedNumber, String numberToCompare) {
        this.id = id;
        this.number = number;
        this.normalizedNumber = normalizedNumber;
        this.numberToCompare = numberToCompare;
    }

    public String getNumber() {
        return number;
    }
}
