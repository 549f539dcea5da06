// Stand-in for AndroidX MathUtils under the app's name (p7.n0): e(value, min, max) = clamp.
package p7;

import androidx.core.math.MathUtils;

public final class n0_2 {
    private n0_2() {
    }

    public static float e(float value, float min, float max) {
        return MathUtils.clamp(value, min, max);
    }
}
