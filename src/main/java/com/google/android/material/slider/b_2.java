/*
 * Animator update listener that pushes each animated float into every m7.a_2 drawable in the
 * slider's a.A list and redraws it. Per frame each item gets d0 fixed at 1.2, b0 and c0 set to the
 * raw value, and e0 set from f6.a_2.b. Then h0_2.k runs on the slider.
 */
package com.google.android.material.slider;

import android.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.WeakHashMap;

import l0.h0_2;
import l0.z0_2;

public final class b_2 implements ValueAnimator.AnimatorUpdateListener {
    public final BaseSlider a;

    public b_2(BaseSlider a) {
        this.a = a;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animated value is cast to Float, so this listener only works on an animator that
        // produces Float values; any other type throws ClassCastException.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        for (m7.a_2 label : (ArrayList<m7.a_2>) a.A) {
            label.d0 = 1.2f;
            label.b0 = floatValue;
            label.c0 = floatValue;
            label.e0 = f6.a_2.b(0.0f, 1.0f, 0.19f, 1.0f, floatValue);
            label.invalidateSelf();
        }
        WeakHashMap weakHashMap = z0_2.a;
        h0_2.k(a);
    }
}
