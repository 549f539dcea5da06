/*
 * Stores and reads the app's settings in one private SharedPreferences file named by PREFERENCE,
 * through static helpers that each open that file again on every call. Writers use apply(), so the
 * disk write is queued in the background while later reads in the same process see the new value
 * at once. A value must be read with the getter of the type it was written with, since
 * SharedPreferences throws ClassCastException on a type mismatch. Lists are stored as single
 * strings: category lists as Gson JSON, string lists joined with a fixed separator.
 */
package com.zentelin.callscreen.icalldialer.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zentelin.callscreen.icalldialer.model.CategoryListDTO;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

public class SP_Helper {
    public static final String RESPONSE_PREF_KEY = "";
    /**
     * Every method in this class opens the file with this name; renaming it leaves values saved
     * earlier in the old file unread.
     */
    public static final String PREFERENCE = "ColorCallScreen2021";
    public static final String MESSAGE_PREF_KEY = "message";
    /**
     * These key names are passed by callers as the key argument; they are not final, so they can
     * be reassigned at run time.
     */
    public static String CONSOLE = "iconstyle";
    public static String BITMAP_IMAGE = "bitmap_image";
    public static String KEYPAD_BITMAP_IMAGE = "keypad_bitmap_image";
    public static String IDIOM = "idiom";
    public static String IMAGER = "imageurl";
    public static String list = "keypadiconList";
    public static String GALLARY_IMAGE = "gallary_image";
    public static String IS_GALLERY = "is_gallery";
    public static String THEME_IMAGE = "theme_image";
    public static String THEME_IMAGE_boolean = "theme_image_boolean";
    public static String BACKGROUND_BLUR = "background_blur";
    public static String IS_KEYPAD_BACKGROUND_BLUR = "keypad_background_blur";
    public static String THEME_VIDEO = "theme_video";
    public static String SINGLE_THEME_VIDEO = "single_theme_video";
    public static String COLOR = "color";
    public static String COLOR_SELECT = "color_select";
    public static String TEXT_COLOR = "textcolor";
    public static String POSITION = "position";
    public static String SYSTEM_THEME = "systemTheme";


    public static void putValueInSharedpreference(Context context, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCE, context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void putbooleanValueInSharedpreference(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCE, context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static String getValueFromSharedprefrence(Context context, String key, String defaultvalue) {
        return context.getSharedPreferences(PREFERENCE, context.MODE_PRIVATE).getString(key, defaultvalue);
    }

    public static boolean getbooleanValueFromSharedprefrence(Context context, String key, boolean defaultvalue) {
        return context.getSharedPreferences(PREFERENCE, context.MODE_PRIVATE).getBoolean(key, defaultvalue);
    }

    /**
     * Gson turns the whole list into one JSON string stored under key, replacing any earlier
     * value; storing and reading back together must use the same key.
     */
    public static void saveArrayList(Context context, ArrayList<CategoryListDTO> list, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCE, context.MODE_PRIVATE).edit();
        Gson gson = new Gson();
        String json = gson.toJson(list);
        editor.putString(key, json);
        editor.apply();     // This line is IMPORTANT !!!
    }

    /**
     * Reads a list written by saveArrayList; when the key is absent the stored string is null and
     * Gson's fromJson returns null, so callers must handle a null list.
     */
    public static ArrayList<CategoryListDTO> getArrayList(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCE, context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = prefs.getString(key, null);
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // CategoryListDTO objects instead of generic maps.
        java.lang.reflect.Type type = new TypeToken<ArrayList<CategoryListDTO>>() {
        }.getType();

        return gson.fromJson(json, type);
    }

    public static void putIntValueInSharedpreference(Context context, String key, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCE, context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static int getIntValueFromSharedprefrence(Context context, String key, int defaultvalue) {
        return context.getSharedPreferences(PREFERENCE, context.MODE_PRIVATE).getInt(key, defaultvalue);
    }

    /**
     * Elements must not contain the separator string, or getListString will return them split into
     * extra items.
     */
    public static final void putListString(Context context, String key, ArrayList<String> stringList) {
        String[] myStringList = stringList.toArray(new String[0]);
        context.getSharedPreferences(PREFERENCE, context.MODE_PRIVATE).edit().putString(key, TextUtils.join("‚‗‚",
                myStringList)).apply();
    }

    /**
     * A missing key yields the empty default, which TextUtils.split turns into an empty array, so
     * the result is an empty list, not null.
     */
    public static final ArrayList<String> getListString(Context context, String key) {
        String joined = context.getSharedPreferences(PREFERENCE, context.MODE_PRIVATE).getString(key, "");
        String[] parts = TextUtils.split(joined, "‚‗‚");
        List<String> list1 = new ArrayList<>(parts.length);
        for (String part : parts) {
            list1.add(part);
        }
        return new ArrayList<>(list1);
    }
}
