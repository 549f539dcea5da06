package com.zentelin.callscreen.icalldialer.model;

/**
 * One onboarding page: a heading, a message and which animation to show (1 to 3; 0 is the
 * permission checklist page).
 */
public class GuideModel {
    private final String number;
    private final String message;
    private final int image;

    public GuideModel(String number, String message, int image) {
        this.number = number;
        this.message = message;
        this.image = image;
    }

    public String getNumber() {
        return number;
    }

    public String getMessage() {
        return message;
    }

    public int getImage() {
        return image;
    }
}
