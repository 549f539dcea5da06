// Stand-in for ColorUtils under the app's name (d0.a): e = setAlphaComponent.
package d0;

import androidx.core.graphics.ColorUtils;

public final class a_2 {

    private a_2() {
    }

    public static int e(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
