/*
 * Receives a flat JSON configuration object through Gson, with one annotated field per key, and
 * exposes each value through a getter. A few fields also have setters, so callers can overwrite a
 * decoded value. Most values are strings, while switches, counters and plan fields are boxed
 * Integers that stay null when their key is missing. Only appopeninterswitch and splashcount are
 * primitive ints, and they read as 0 when absent. Fields are matched only by their SerializedName,
 * so Java names can change freely, but changing a key string breaks decoding.
 */
package com.zentelin.callscreen.icalldialer.model;

import com.google.gson.annotations.SerializedName;

public class initADS {


    /**
     * Each failed_ key has a getter and no setter, so these values stay as Gson filled them.
     */
    @SerializedName("failed_appopen")
    private String failed_appopen;
    @SerializedName("failed_native")
    private String failed_native;
    @SerializedName("failed_banner")
    private String failed_banner;
    @SerializedName("failed_inter")
    private String failed_inter;

    /**
     * This is a boxed Integer, so it is null, not 0, when inapptoggle is absent; callers must
     * check it before unboxing.
     */
    @SerializedName("inapptoggle")
    private Integer inapptoggle;

    @SerializedName("app_appopen")
    private String app_appopen;


    @SerializedName("reward")
    private String reward;

    @SerializedName("apprewarded")
    private String apprewarded;


    /**
     * The Java name differs from the key: banner is read through getBannerAd.
     */
    @SerializedName("banner")
    private String bannerAd;

    @SerializedName("appbanner")
    private String appbanner;


    /**
     * The key inter is read through getInterAd, not through a getter named after the field.
     */
    @SerializedName("inter")
    private String inter;

    @SerializedName("appinter")
    private String appinter;




    /**
     * The keys native, extranative and normalnative fill fields ending in Ad, which are read
     * through getNativeAd, getExtraNativeAd and getNormalNativeAd.
     */
    @SerializedName("native")
    private String nativeAd;

    @SerializedName("extranative")
    private String extraNativeAd;

    @SerializedName("normalnative")
    private String normalNativeAd;

    @SerializedName("appnativeinfo")
    private String appnativeinfo;

    @SerializedName("appnative")
    private String appnative;

    /**
     * The key appopen feeds getAppOpenAds, and the key highappopen below feeds getAppOpenAdsHIGH.
     */
    @SerializedName("appopen")
    private String appOpenAds;

    @SerializedName("highappopen")
    private String appOpenAdsHIGH;
    @SerializedName("appappopen")
    private String appappopen;

    @SerializedName("splashinter")
    private String splashinter;

    @SerializedName("appsplashinter")
    private String appsplashinter;

    @SerializedName("policy")
    private String policy;

    /**
     * The JSON key adStatus lands in a field named status, which getStatus returns.
     */
    @SerializedName("adStatus")
    private Integer status;

    /**
     * splashStatus and appopenStatus are boxed Integers separate from adStatus, each null if its
     * own key is missing.
     */
    @SerializedName("splashStatus")
    private Integer splashStatus;

    @SerializedName("appopenStatus")
    private Integer appopenStatus;

    /**
     * sec is a boxed Integer with no setter, so unboxing it when the key is absent throws
     * NullPointerException.
     */
    @SerializedName("sec")
    private Integer sec;

    @SerializedName("toggle")
    private Integer toggle;

    @SerializedName("applink")
    private String applink;


    /**
     * This is a primitive int with a setter: a missing key gives 0, and callers may overwrite the
     * decoded value.
     */
    @SerializedName("appopeninterswitch")
    private int appopeninterswitch;

    @SerializedName("imagelink")
    private String imagelink;


    /**
     * Each plan field pairs a nullable Integer with a String whose key is the same name plus
     * dollar, for example lifetime and lifetimedollar. Both halves of every pair have setters.
     */
    @SerializedName("lifetime")
    private Integer lifetime;

    @SerializedName("lifetimedollar")
    private String lifetime_dollar;
    /**
     * The key is spelled interHIGH with capitals, while the similar open key is highappopen. Gson
     * matches keys case-sensitively, so each must be sent exactly as written.
     */
    @SerializedName("interHIGH")
    private String interHigh;

    @SerializedName("onemonth")
    private Integer onemonth;

    @SerializedName("onemonthdollar")
    private String onemonth_dollar;

    @SerializedName("sixmonth")
    private Integer sixmonth;

    @SerializedName("sixmonthdollar")
    private String sixmonth_dollar;

    @SerializedName("year")
    private Integer year;

    @SerializedName("yeardollar")
    private String year_dollar;

    /**
     * This is a primitive int with a setter, so it reads 0 when splashcount is missing. showcount,
     * count and totalcount below are boxed and are null in that case.
     */
    @SerializedName("splashcount")
    private int splashcount;

    @SerializedName("showcount")
    private Integer showcount;

    @SerializedName("count")
    private Integer count;

    @SerializedName("totalcount")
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
