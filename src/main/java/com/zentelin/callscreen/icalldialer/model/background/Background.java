package com.zentelin.callscreen.icalldialer.model.background;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * The wallpaper catalogue response: one page of wallpapers under "data". The list stays null
 * until the response is parsed.
 */
public class Background implements Serializable {

    @SerializedName("data")
    private List<DataItem> data = null;

    public List<DataItem> getData() {
        return this.data;
    }

    public void setData(List<DataItem> list) {
        this.data = list;
    }
}
