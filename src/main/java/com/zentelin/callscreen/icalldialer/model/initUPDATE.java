package com.zentelin.callscreen.icalldialer.model;

import s9.b_2;

/**
 * Only des has a setter; version and mb have getters only. All three are kept as Strings.
 */
public class initUPDATE {

    @b_2("version")
    private String version;

    @b_2("mb")
    private String mb;

    @b_2("des")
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
