// Stand-in for ContextCompat's colour lookup under the app's name (b0.d): a = getColor.
package b0;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class d_2 {

    private d_2() {
    }

    public static int a(Context context, int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }
}
