/*
 * Gson holder for three strings keyed version, mb and des. Only des has a setter, so callers can
 * replace the description but not the other two values.
 */
package com.zentelin.callscreen.icalldialer.model;

import com.google.gson.annotations.SerializedName;

public class initUPDATE {

    @SerializedName("version")
    private String version;

    @SerializedName("mb")
    private String mb;

    @SerializedName("des")
    private String des;

    public String getDes() {
        return des;
    }

    public String getVersion() {
        return version;
    }

    public String getMb() {
        return mb;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
