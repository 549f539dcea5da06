package com.zentelin.callscreen.icalldialer.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The view a Slider slides (Slider keeps a reference to it and nothing more is asked of it).
 */
public class SlideView extends View {

    public SlideView(Context context) {
        super(context);
    }

    public SlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
