// Part of the Google Mobile Ads (AdMob) stand-in: posts the "no fill" answer every ad load gets, on the main thread.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    private NoFill() {
    }

    public static LoadAdError error() {
        return LoadAdError.noFill();
    }

    /** Runs the failure report on the main thread, after the caller's load call has returned. */
    public static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
