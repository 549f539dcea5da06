// Stand-in for ResourcesCompat's font loading under the app's name (c0.q): a = getFont.
package c0;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class q_2 {

    private q_2() {
    }

    public static Typeface a(Context context, int fontResId) {
        return ResourcesCompat.getFont(context, fontResId);
    }
}
