package com.zentelin.callscreen.icalldialer.model;

/**
 * One row of the language list: the language's name, its locale code and its flag drawable.
 */
public class LanguageModel {
    private String name;
    private String code;
    private int image;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
