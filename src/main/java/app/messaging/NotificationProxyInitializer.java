/*
 * Records in the shared preferences named com.google.firebase.messaging that proxy notification
 * setup ran. It then either makes com.google.android.gms the notification delegate or removes that
 * package as delegate if it currently holds the role. The callback is completed with null on
 * success and on failure, and a failure is rethrown after completion. All changes are skipped when
 * the calling UID is not the app's own.
 */
package app.messaging;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;

import app.callscreen.listeners.RoleRequestHelper;
import app.tasks.TaskCompletion;

public final class NotificationProxyInitializer implements Runnable {
    public final Context context;
    public final TaskCompletion callback;
    /**
     * When true, the delegate is set. When false, the delegate is cleared only if it is
     * com.google.android.gms, and any other delegate is left alone.
     */
    public final boolean useDelegate;

    public NotificationProxyInitializer(Context context, boolean useDelegate, TaskCompletion callback) {
        this.context = context;
        this.useDelegate = useDelegate;
        this.callback = callback;
    }

    @Override
    public void run() {
        Context context = this.context;
        TaskCompletion callback = this.callback;
        try {
            // Outside an incoming binder transaction, getCallingUid returns this process's uid, so
            // a direct run passes this check. A foreign caller skips every change but the callback
            // is still completed.
            if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
                context.getPackageName();
            } else {
                Context applicationContext = context.getApplicationContext();
                // Uses the application context when there is one and falls back to the given
                // context. apply writes in the background.
                SharedPreferences.Editor editor = (applicationContext == null ? context : applicationContext).getSharedPreferences("com.google.firebase.messaging", 0).edit();
                editor.putBoolean("proxy_notification_initialized", true);
                editor.apply();
                NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                if (this.useDelegate) {
                    RoleRequestHelper.setGmsNotificationDelegate(notificationManager);
                } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                    RoleRequestHelper.clearGmsNotificationDelegate(notificationManager);
                }
            }
        } catch (Throwable e) {
            // Completing the callback before rethrowing means a waiter is released even when setup
            // fails.
            callback.setResult(null);
            throw e;
        }
        callback.setResult(null);
    }
}
