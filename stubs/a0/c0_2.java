// Stand-in for NotificationManagerCompat under the app's name (a0.c0): a is the platform
// NotificationManager it wraps.
package a0;

import android.app.NotificationManager;
import android.content.Context;

public final class c0_2 {
    public final Context context;
    public final NotificationManager a;

    public c0_2(Context context) {
        this.context = context;
        this.a = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
