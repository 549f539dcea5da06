// Stand-in for Material's AnimationUtils under the app's name (f6.a): b = lerp over a
// sub-range of the fraction.
package f6;

import com.google.android.material.animation.AnimationUtils;

public final class a_2 {

    private a_2() {
    }

    public static float b(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
        return AnimationUtils.lerp(startValue, endValue, startFraction, endFraction, fraction);
    }
}
