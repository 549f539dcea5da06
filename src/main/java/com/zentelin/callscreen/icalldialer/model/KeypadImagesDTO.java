package com.zentelin.callscreen.icalldialer.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * The button-background catalogue response: one page of categories under "data". The list stays
 * null until the response is parsed.
 */
public class KeypadImagesDTO implements Serializable {

    @SerializedName("data")
    private List<DataDTO> data = null;

    public List<DataDTO> getData() {
        return this.data;
    }

    public void setData(List<DataDTO> list) {
        this.data = list;
    }
}
