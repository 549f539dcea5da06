/*
 * Gson-mapped entry of the promo response. Each field is filled from the JSON key named in its
 * SerializedName, and a key missing from the response leaves that field null.
 */
package com.zentelin.callscreen.icalldialer.model;

import com.google.gson.annotations.SerializedName;

/**
 * One promoted app: its name, icon and store link.
 */
public class CategoryList {

    /**
     * Fields can be renamed freely because Gson matches by these keys, but changing a key string
     * stops that value from being parsed.
     */
    @SerializedName("app_name")
    private String appName;

    @SerializedName("app_url")
    private String appURL;

    @SerializedName("icon_url")
    private String iconURL;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppURL() {
        return appURL;
    }

    public void setAppURL(String appURL) {
        this.appURL = appURL;
    }

    public String getIconURL() {
        return iconURL;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }
}
