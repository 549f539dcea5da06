// Stand-in for androidx.core.content.ContextCompat#getColor under the name compat.ColorHelper:
// the call is passed straight to ContextCompat.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorHelper {
    private ColorHelper() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
