package com.zentelin.callscreen.icalldialer.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the promo app list: one entry per category, each with its apps.
 */
public class Applist {

    @SerializedName("data")
    private List<MoreADS> data;

    public List<MoreADS> getData() {
        return data;
    }

    public void setData(List<MoreADS> data) {
        this.data = data;
    }
}
