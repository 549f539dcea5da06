/*
 * Runnable that passes its mutable index a (initially -1) and the constant 4 to the slider's n.x
 * when run.
 */
package com.google.android.material.slider;

public final class d_2 implements Runnable {
    public final BaseSlider b;
    public int a = -1;

    public d_2(BaseSlider baseSlider) {
        this.b = baseSlider;
    }

    @Override
    public final void run() {
        this.b.n.x(this.a, 4);
    }

}
