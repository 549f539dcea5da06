// Stand-in for the holder the app calls com.bumptech.glide.manager.r: f is the
// scrolling view whose edges are tested (canScrollVertically) by the app's ViewActionListener.
package com.bumptech.glide.manager;

import android.view.View;

public final class r_2 {
    public final View f;

    public r_2(View view) {
        this.f = view;
    }
}
