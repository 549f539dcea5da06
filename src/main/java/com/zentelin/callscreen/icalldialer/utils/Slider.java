/*
 * A SeekBar that also keeps its own reference to the thumb drawable it was last given, while
 * drawing and getThumb stay with AppCompatSeekBar.
 */
package com.zentelin.callscreen.icalldialer.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class Slider extends AppCompatSeekBar {
    private SlideView slideView;
    private Drawable thumb;


    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Drawable getThumb() {
        return super.getThumb();
    }

    @Override
    public void setThumb(Drawable thumb) {
        this.thumb = thumb;
        super.setThumb(thumb);
    }


}
