package com.zentelin.callscreen.icalldialer.model.ringtone;

import s9.b_2;

/**
 * isPremium is a primitive int, so it reads 0 when never assigned and is never null. Compare the
 * Integer flag in call_button.DataItem.
 */
public class RingtoneDataItem {

    @b_2("file_name")
    private String fileName;

    @b_2("is_premium")
    private int isPremium;

    @b_2("name")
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
