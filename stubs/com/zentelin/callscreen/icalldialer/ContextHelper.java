// Stand-in for androidx.core.content.ContextCompat under the app's name: each call is handed on to ContextCompat.
package com.zentelin.callscreen.icalldialer;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Context lookups (drawables, colours, permissions) through androidx ContextCompat.
 */
public class ContextHelper {

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static final class drawables {
        public static Drawable getDrawable(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }

    public static final class DrawableApi {
        public static Drawable getDrawable(Context context, int id) {
            return ContextCompat.getDrawable(context, id);
        }
    }
}
