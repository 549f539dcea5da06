package com.zentelin.callscreen.icalldialer.utils;

import android.content.Context;

/**
 * App-wide constants and a few flags shared between screens. The premium state is the boolean stored
 * under isPremium in the PreferenceManager file; billing writes it once a purchase is acknowledged.
 */
public class Constant {
    public static final String isPremium = "isPremium";
    public static final String LABEL_SHOW_HOME_BACK_BUTTON = "show_home_back_button";

    // Play product ids: one in-app (lifetime) product and three subscriptions.
    public static final String sku = "icall_lifetime";
    public static final String onesku = "icall_onemonth";
    public static final String sixsku = "icall_sixmonth";
    public static final String yearsku = "icall_year";

    // Contact id whose own call-screen wallpaper is being set (-1 when none).
    public static int ContectNumber = -1;
    public static boolean singleContact = false;
    public static boolean isChecked = false;
    public static boolean isWallpapaerChecked = false;
    public static boolean img_video = false;

    public static boolean getPurchaseValueFromPref(Context context) {
        if (context != null) {
            PreferenceManager.Companion.init(context);
        }
        return PreferenceManager.getInstance().getBoolean(isPremium, false);
    }
}
