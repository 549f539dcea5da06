// Stand-in for Play Core's AppUpdateInfo under the app's name (o7.a): a = updateAvailability
// (1 = UPDATE_NOT_AVAILABLE, 2 = UPDATE_AVAILABLE); a(options) = the update intent for those options, null when
// that update type is not allowed. Here no update is ever available.
package o7;

import android.app.PendingIntent;

public final class a_2 {
    public final String packageName;
    public final int a;

    public a_2(String packageName, int updateAvailability) {
        this.packageName = packageName;
        this.a = updateAvailability;
    }

    public PendingIntent a(s_2 options) {
        return null;
    }
}
