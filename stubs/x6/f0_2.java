// Stand-in for Play Core's AppUpdateManager (made by AppUpdateManagerFactory.create) under the app's name
// (x6.f0): l(context) makes one; a() = getAppUpdateInfo, a task that completes at once reporting no update
// available, since Play's update service is not part of this build.
package x6;

import android.content.Context;

import o7.a_2;
import z7.i_2;

public final class f0_2 {
    public final Context context;

    private f0_2(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static f0_2 l(Context context) {
        return new f0_2(context);
    }

    public i_2 a() {
        i_2 task = new i_2();
        task.g(new a_2(context.getPackageName(), 1));
        return task;
    }
}
