// Stand-in for Firebase Messaging's notification-delegation helper under the app's name.
package app.callscreen.listeners;

import android.app.NotificationManager;

/**
 * Hands the posting of this app's notifications to Google Play services (the notification
 * delegate), or takes it back.
 */
public final class RoleRequestHelper {
    private RoleRequestHelper() {
    }

    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void clearGmsNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }
}
