// Stand-in for ResourcesCompat's colour lookup under the app's name (c0.k): a = getColor.
package c0;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

public final class k_2 {

    private k_2() {
    }

    public static int a(Resources resources, int colorResId, Resources.Theme theme) {
        return ResourcesCompat.getColor(resources, colorResId, theme);
    }
}
