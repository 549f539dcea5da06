// Stand-in for a helper class of the Google Mobile Ads SDK's internals (com.google.android.gms.internal.ads.r81):
// small helpers the app calls there (string joins, system services, transparent dialog/popup
// backgrounds), each doing that work with the framework; no ads code.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

public final class r81 {
    private r81() {
    }

    /** Gives the window a plain background of the given colour (0 = transparent) and finds the view with the id. */
    public static View h(int color, Window window, View view, int id) {
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(color));
        }
        return view.findViewById(id);
    }

    /** The system service by name, through the view's context. */
    public static Object i(View view, String name) {
        return view.getContext().getSystemService(name);
    }

    public static String k(String prefix, int value) {
        return prefix + value;
    }

    public static String m(String first, String second) {
        return first + second;
    }

    public static StringBuilder p(String first) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        return sb;
    }

    /** Gives the popup a plain background of the given colour (0 = transparent). */
    public static void r(int color, PopupWindow popupWindow) {
        popupWindow.setBackgroundDrawable(new ColorDrawable(color));
    }
}
