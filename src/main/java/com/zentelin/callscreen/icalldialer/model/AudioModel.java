package com.zentelin.callscreen.icalldialer.model;

import android.net.Uri;

/**
 * One audio file offered by the music picker: its title and duration as shown in the list, the
 * content uri it is copied from, and its extension (e.g. ".mp3") for the copy's name.
 */
public class AudioModel {
    public String audioTitle;
    public String duration;
    public Uri uri;
    public String extension;
}
