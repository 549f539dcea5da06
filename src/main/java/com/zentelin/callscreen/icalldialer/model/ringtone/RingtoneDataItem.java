/*
 * One ringtone entry that Gson maps from the file_name, is_premium and name keys, with a getter
 * and setter for each.
 */
package com.zentelin.callscreen.icalldialer.model.ringtone;

import com.google.gson.annotations.SerializedName;

public class RingtoneDataItem {

    @SerializedName("file_name")
    private String fileName;

    /**
     * This is a primitive int, so a missing is_premium key yields 0 rather than null.
     */
    @SerializedName("is_premium")
    private int isPremium;

    @SerializedName("name")
    private String name;


    public String getFileName() {
        return fileName;
    }

    public int getIsPremium() {
        return isPremium;
    }

    public String getName() {
        return name;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setIsPremium(int isPremium) {
        this.isPremium = isPremium;
    }

    public void setName(String name) {
        this.name = name;
    }
}
