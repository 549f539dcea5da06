/*
 * Gson wrapper holding the theme entries under JSON key data; both getter pairs and both setter
 * pairs share one field, which stays null until set or parsed.
 */
package com.zentelin.callscreen.icalldialer.model.themes;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Themes implements Serializable {

    @SerializedName("data")
    private List<Datum> mData = null;

    public List<Datum> getData() {
        return this.mData;
    }

    public List<Datum> getmData() {
        return this.mData;
    }

    public void setData(List<Datum> list) {
        this.mData = list;
    }

    public void setmData(List<Datum> list) {
        this.mData = list;
    }
}
