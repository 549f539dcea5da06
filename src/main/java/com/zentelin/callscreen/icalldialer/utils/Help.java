package com.zentelin.callscreen.icalldialer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * Screen helpers: sizes views relative to a design width, opens the next screen and makes a
 * screen full-screen.
 */
public class Help {
    public static int width;
    public static int height;
    /** Width of the design the sizes passed to setSize were measured on (1080 unless set). */
    public static int baseWidth = 1080;

    /**
     * Reads the display size into width and height.
     */
    public static void getheightandwidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }

    public static void setHeight(int designWidth) {
        baseWidth = designWidth;
    }

    /**
     * Sets the view's size from design pixels, scaled by the screen width. With sameScale the
     * height is scaled by the width ratio too, so square views stay square.
     */
    public static void setSize(View view, int w, int h, boolean sameScale) {
        if (view == null) {
            return;
        }
        if (width == 0) {
            getheightandwidth(view.getContext());
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(0, 0);
        }
        params.width = w * width / baseWidth;
        params.height = sameScale ? h * width / baseWidth : h * height / 1920;
        view.setLayoutParams(params);
    }

    public static void nextstep(Activity activity, Class<?> next) {
        activity.startActivity(new Intent(activity, next));
    }

    /**
     * Lays the activity out full screen, under the status bar.
     */
    public static void fs(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
