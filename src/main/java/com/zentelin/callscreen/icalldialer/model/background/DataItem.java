/*
 * Holds one entry that Gson decodes from JSON keys file_name, thumb_name, is_premium and
 * text_color, with a getter and setter for each. The class is Serializable, so instances can go
 * through Java serialization.
 */
package com.zentelin.callscreen.icalldialer.model.background;

import util.AppUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class DataItem implements Serializable {
    public String getThumb_name() {
        return this.thumb_name;
    }
    @SerializedName("file_name")
    private String fileName;
    @SerializedName("thumb_name")
    private String thumb_name;
    /**
     * This is a primitive int, so a missing is_premium key leaves 0 rather than null.
     */
    @SerializedName("is_premium")
    private int is_premium;
    /**
     * The JSON key text_color is stored in a field named color, so the annotation must stay if the
     * field is renamed.
     */
    @SerializedName("text_color")
    private String color;

    @Override
    public String toString() {
        return AppUtils.appendAndBuild(new StringBuilder("DataItem{file_name = '"), this.fileName, "'}");
    }

    public String getColor() {
        return this.color;
    }

    public String getFileName() {
        return this.fileName;
    }

    public int getIs_premium() {
        return this.is_premium;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setIs_premium(int is_premium) {
        this.is_premium = is_premium;
    }

    public void setThumb_name(String thumb_name) {
        this.thumb_name = thumb_name;
    }
}
