package com.zentelin.callscreen.icalldialer.model;

import s9.b_2;

/**
 * Several field names differ from the key in their annotation (bannerAd is "banner", appOpenAds is
 * "appopen", status is "adStatus"), so search by key string as well as by field name.
 */
public class initADS {


    /**
     * The failed_* values have getters only, and nothing in this class assigns them.
     */
    @b_2("failed_appopen")
    private String failed_appopen;
    @b_2("failed_native")
    private String failed_native;
    @b_2("failed_banner")
    private String failed_banner;
    @b_2("failed_inter")
    private String failed_inter;

    @b_2("inapptoggle")
    private Integer inapptoggle;

    @b_2("app_appopen")
    private String app_appopen;


    @b_2("reward")
    private String reward;

    @b_2("apprewarded")
    private String apprewarded;


    @b_2("banner")
    private String bannerAd;

    @b_2("appbanner")
    private String appbanner;


    @b_2("inter")
    private String inter;

    @b_2("appinter")
    private String appinter;




    @b_2("native")
    private String nativeAd;

    @b_2("extranative")
    private String extraNativeAd;

    @b_2("normalnative")
    private String normalNativeAd;

    @b_2("appnativeinfo")
    private String appnativeinfo;

    @b_2("appnative")
    private String appnative;

    @b_2("appopen")
    private String appOpenAds;

    @b_2("highappopen")
    private String appOpenAdsHIGH;
    @b_2("appappopen")
    private String appappopen;

    @b_2("splashinter")
    private String splashinter;

    @b_2("appsplashinter")
    private String appsplashinter;

    @b_2("policy")
    private String policy;

    /**
     * The Integer fields here stay null until assigned. Unboxing one into an int throws
     * NullPointerException, so check for null first.
     */
    @b_2("adStatus")
    private Integer status;

    @b_2("splashStatus")
    private Integer splashStatus;

    @b_2("appopenStatus")
    private Integer appopenStatus;

    @b_2("sec")
    private Integer sec;

    @b_2("toggle")
    private Integer toggle;

    @b_2("applink")
    private String applink;


    /**
     * This is a primitive int, unlike the other switches and counters, so it reads 0, never null,
     * when not assigned.
     */
    @b_2("appopeninterswitch")
    private int appopeninterswitch;

    @b_2("imagelink")
    private String imagelink;


    /**
     * Each plan comes as a pair: an Integer here and a String in the matching *_dollar field, for
     * example lifetime with lifetime_dollar. Both halves have setters, so either can be replaced
     * after the object is built.
     */
    @b_2("lifetime")
    private Integer lifetime;

    @b_2("lifetimedollar")
    private String lifetime_dollar;
    /**
     * The key keeps its upper-case part as "interHIGH", unlike the all-lowercase "highappopen" on
     * appOpenAdsHIGH.
     */
    @b_2("interHIGH")
    private String interHigh;

    @b_2("onemonth")
    private Integer onemonth;

    @b_2("onemonthdollar")
    private String onemonth_dollar;

    @b_2("sixmonth")
    private Integer sixmonth;

    @b_2("sixmonthdollar")
    private String sixmonth_dollar;

    @b_2("year")
    private Integer year;

    @b_2("yeardollar")
    private String year_dollar;

    /**
     * This is primitive like appopeninterswitch, so it is 0 rather than null when unassigned.
     * setSplashcount lets callers overwrite it in memory.
     */
    @b_2("splashcount")
    private int splashcount;

    @b_2("showcount")
    private Integer showcount;

    @b_2("count")
    private Integer count;

    @b_2("totalcount")
    private Integer totalcount;

    public String getFailed_appopen() {
        return failed_appopen;
    }

    public String getFailed_native() {
        return failed_native;
    }

    public String getFailed_banner() {
        return failed_banner;
    }

    public String getFailed_inter() {
        return failed_inter;
    }

    public Integer getInapptoggle() {
        return inapptoggle;
    }

    public int getAppopeninterswitch() {
        return appopeninterswitch;
    }

    public void setAppopeninterswitch(int appopeninterswitch) {
        this.appopeninterswitch = appopeninterswitch;
    }

    public Integer getSplashStatus() {
        return splashStatus;
    }

    public Integer getAppopenStatus() {
        return appopenStatus;
    }

    public String getApp_appopen() {
        return app_appopen;
    }

    public String getAppappopen() {
        return appappopen;
    }

    public String getAppOpenAdsHIGH() {
        return appOpenAdsHIGH;
    }

    public String getAppnativeinfo() {
        return appnativeinfo;
    }

    public String getAppnative() {
        return appnative;
    }

    public String getApplink() {
        return applink;
    }

    public String getAppbanner() {
        return appbanner;
    }

    public String getAppinter() {
        return appinter;
    }

    public String getApprewarded() {
        return apprewarded;
    }

    public String getAppsplashinter() {
        return appsplashinter;
    }

    public Integer getShowcount() {
        return showcount;
    }

    public Integer getCount() {
        return count;
    }

    public Integer getTotalcount() {
        return totalcount;
    }

    public int getSplashcount() {
        return splashcount;
    }

    public void setSplashcount(int splashcount) {
        this.splashcount = splashcount;
    }

    public String getReward() {
        return reward;
    }

    public String getPolicy() {
        return policy;
    }

    public Integer getLifetime() {
        return lifetime;
    }

    public String getLifetime_dollar() {
        return lifetime_dollar;
    }

    public Integer getOnemonth() {
        return onemonth;
    }

    public String getOnemonth_dollar() {
        return onemonth_dollar;
    }

    public Integer getSixmonth() {
        return sixmonth;
    }

    public String getSixmonth_dollar() {
        return sixmonth_dollar;
    }

    public Integer getYear() {
        return year;
    }

    public String getYear_dollar() {
        return year_dollar;
    }

    public String getImagelink() {
        return imagelink;
    }

    public String getBannerAd() {
        return bannerAd;
    }

    public String getAppOpenAds() {
        return appOpenAds;
    }


    /**
     * This returns the field under key "inter". The getter name adds "Ad" and the field name does
     * not.
     */
    public String getInterAd() {
        return inter;
    }

    public String getNativeAd() {
        return nativeAd;
    }

    public String getExtraNativeAd() {
        return extraNativeAd;
    }

    public String getNormalNativeAd() {
        return normalNativeAd;
    }

    public String getSplashinter() {
        return splashinter;
    }

    public String getInterHigh() {
        return interHigh;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getToggle() {
        return toggle;
    }

    public Integer getSec() {
        return sec;
    }

    public void setLifetime_dollar(String lifetime_dollar) {
        this.lifetime_dollar = lifetime_dollar;
    }

    public void setOnemonth_dollar(String onemonth_dollar) {
        this.onemonth_dollar = onemonth_dollar;
    }

    public void setSixmonth_dollar(String sixmonth_dollar) {
        this.sixmonth_dollar = sixmonth_dollar;
    }

    public void setYear_dollar(String year_dollar) {
        this.year_dollar = year_dollar;
    }

    public void setYear(Integer year) {
        this.year = year;
    }


    public void setOnemonth(Integer onemonth) {
        this.onemonth = onemonth;
    }


    public void setSixmonth(Integer sixmonth) {
        this.sixmonth = sixmonth;
    }

    public void setLifetime(Integer lifetime) {
        this.lifetime = lifetime;
    }
}
