// Stand-in for a utility class of the Google Mobile Ads SDK (com.google.android.gms.ads.internal.util.a_2):
// the Android O+ framework calls the app makes through it (notification channels, foreground
// service start, keyguard dismissal), handed on to the framework; no ads code.
package com.google.android.gms.ads.internal.util;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

public final class a_2 {
    private a_2() {
    }

    /** The ongoing-call ("return to call") channel: default importance. */
    public static NotificationChannel f(String channelId) {
        return new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /** The incoming-call channel: high importance, so it can show as a heads-up. */
    public static NotificationChannel B(String channelId) {
        return new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void w(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    public static void m(KeyguardManager keyguardManager, Activity activity) {
        keyguardManager.requestDismissKeyguard(activity, null);
    }
}
