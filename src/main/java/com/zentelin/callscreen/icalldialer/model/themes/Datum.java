/*
 * Gson model for one theme entry, mapping the JSON keys file_name, thumb_name and is_premium onto
 * fields with plain getters and setters; it is Serializable, so instances can go through Java
 * serialization.
 */
package com.zentelin.callscreen.icalldialer.model.themes;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Datum implements Serializable {

    @SerializedName("is_premium")
    private int is_premium;

    @SerializedName("file_name")
    private String mFileName;

    @SerializedName("thumb_name")
    private String thumb_name;

    /**
     * Arguments come as file name, thumbnail name, then premium flag, which differs from the order
     * the fields are declared in.
     */
    public Datum(String mFileName, String thumb_name, int is_premium) {
        this.mFileName = mFileName;
        this.is_premium = is_premium;
        this.thumb_name = thumb_name;
    }

    public String getFileName() {
        return this.mFileName;
    }

    public int getIs_premium() {
        return this.is_premium;
    }

    public String getThumb_name() {
        return this.thumb_name;
    }

    public void setFileName(String mFileName) {
        this.mFileName = mFileName;
    }

    public void setIs_premium(int is_premium) {
        this.is_premium = is_premium;
    }

    public void setThumb_name(String thumb_name) {
        this.thumb_name = thumb_name;
    }
}
