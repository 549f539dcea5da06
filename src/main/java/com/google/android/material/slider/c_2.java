/*
 * Animator listener that, once the animation ends, removes every m7.a_2 drawable in the slider's
 * a.A list from the ViewOverlay held in the b field of r5.f_2.l(slider). The a.A list itself is
 * not cleared here.
 */
package com.google.android.material.slider;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewOverlay;

import java.util.Iterator;

public final class c_2 extends AnimatorListenerAdapter {
    public final BaseSlider a;

    public c_2(BaseSlider baseSlider) {
        this.a = baseSlider;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        l2.f_2 overlayImpl = r5.f_2.l(a);
        Iterator it = a.A.iterator();
        while (it.hasNext()) {
            ((ViewOverlay) overlayImpl.b).remove((m7.a_2) it.next());
        }
    }
}
