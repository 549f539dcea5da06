/*
 * Keeps one PreferenceManager per application context and serves typed reads and writes of
 * PREF_NAME, a file separate from PrefManager's "myprefs". The static getInstance() throws
 * IllegalStateException until init has run, while Companion.getInstance(context) runs init itself
 * first. Some method pairs reach the same entry: putInt and setInteger write the same int, and
 * getInt and getInteger read it. Writes use apply, so they reach memory at once and disk later.
 */
package com.zentelin.callscreen.icalldialer.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Process-wide preferences singleton (a Kotlin-style object with a Companion): init(context) once,
 * then getInstance(). Every value lives in the one SharedPreferences file PREF_NAME.
 */
public class PreferenceManager {
    public static final String PREF_NAME = "icall_preferences";
    public static final String doNotDisturb = "doNotDisturb";

    public static final Companion Companion = new Companion();

    /**
     * Assigned only inside the synchronized Companion.init; the static getInstance reads it
     * without taking that lock.
     */
    private static PreferenceManager instance;

    private final Context appContext;
    private final SharedPreferences prefs;

    private PreferenceManager(Context context) {
        this.appContext = appContextOf(context);
        this.prefs = appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private static Context appContextOf(Context context) {
        // Falls back to the given context when getApplicationContext returns null. The result is
        // also what init compares by identity to decide whether to rebuild the instance.
        return context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void init(Context context) {
        Companion.init(context);
    }

    public static PreferenceManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("PreferenceManager.init(context) must be called first");
        }
        return instance;
    }

    public static final class Companion {
        private Companion() {
        }

        /** Creates the instance, or replaces it when the process has a new application. */
        public synchronized void init(Context context) {
            // This is a reference comparison, so calling init again with any context of the same
            // application keeps the existing instance and its prefs.
            if (instance == null || instance.appContext != appContextOf(context)) {
                instance = new PreferenceManager(context);
            }
        }

        public PreferenceManager getInstance(Context context) {
            init(context);
            return instance;
        }

        public PreferenceManager getInstance() {
            return PreferenceManager.getInstance();
        }
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void setInteger(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /**
     * Boxes the stored int; an absent key gives 0, never null.
     */
    public Integer getInteger(String key) {
        return prefs.getInt(key, 0);
    }

    public Integer getInteger(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public long getLong(String key) {
        return prefs.getLong(key, 0L);
    }

    /**
     * After removal, the getters return their defaults for that key again.
     */
    public void removeValue(String key) {
        prefs.edit().remove(key).apply();
    }
}
