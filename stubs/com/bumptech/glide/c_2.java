// Stand-in for Play Core's ReviewManagerFactory under the app's name com.bumptech.glide.c:
// m(context) = create, giving the review-manager stand-in (the review flow shows nothing;
// see com.google.android.gms.internal.measurement.u_2).
package com.bumptech.glide;

import android.content.Context;

import com.google.android.gms.internal.measurement.u_2;

public final class c_2 {

    private c_2() {
    }

    public static u_2 m(Context context) {
        Context appContext = context.getApplicationContext();
        return new u_2(appContext != null ? appContext : context);
    }
}
