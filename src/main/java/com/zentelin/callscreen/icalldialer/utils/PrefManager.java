/*
 * Typed get/set pairs over the one SharedPreferences file named by PREF_NAME. Every instance opens
 * that same file, so a value written through one PrefManager can be read through any other, while
 * PreferenceManager keeps a separate file. Each setter opens an editor and calls apply, which
 * updates the in-memory values at once and writes them to disk in the background.
 */
package com.zentelin.callscreen.icalldialer.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Thin wrapper over the app's "myprefs" SharedPreferences file (language, tab order, fake call,
 * announcer, ad timers, remote config values). CallSchedulerActivity reads the fake-call ringtone
 * that this class stores straight from "myprefs".
 */
public class PrefManager {
    public static final String PREF_NAME = "myprefs";
    public static final String FAKE_CHANNEL_ID = "fake_call_channel";

    private final SharedPreferences pref;

    public PrefManager(Context context) {
        // The application context is used when there is one; only the SharedPreferences object is
        // kept, not the context.
        this.pref = context.getApplicationContext() != null
                ? context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                : context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The one-argument getters fall back to "", 0, false or 0L for an absent key. A key must be
     * read with the type it was written with, because SharedPreferences throws ClassCastException
     * otherwise.
     */
    public String getString(String key) {
        return pref.getString(key, "");
    }

    public String getString(String key, String defValue) {
        return pref.getString(key, defValue);
    }

    public void setString(String key, String value) {
        pref.edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        return pref.getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return pref.getInt(key, defValue);
    }

    public void setInt(String key, int value) {
        pref.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return pref.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return pref.getBoolean(key, defValue);
    }

    public void setBoolean(String key, Boolean value) {
        // A null Boolean is stored as false.
        pref.edit().putBoolean(key, value != null && value).apply();
    }

    public long getLong(String key) {
        return pref.getLong(key, 0L);
    }

    public void setLong(String key, long value) {
        pref.edit().putLong(key, value).apply();
    }

    public float getFloat(String key, float defValue) {
        return pref.getFloat(key, defValue);
    }

    public void putFloat(String key, float value) {
        pref.edit().putFloat(key, value).apply();
    }

    /** Channel of the fake-call notification; recreated when its ringtone changes. */
    public String getDefaultFakeChannelID() {
        return FAKE_CHANNEL_ID;
    }
}
