/*
 * Posts a ready-built Notification carried in the notification extra, using the id from
 * notification-id, or 0 when that extra is absent.
 */
package com.zentelin.callscreen.icalldialer.receivers;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import notification.NotificationChannelFactory;

public class QuickResponseReminderBroadcastReceiver extends BroadcastReceiver {
    public static final int DEFAULT_ID = 0;

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
        Notification notification = (Notification) intent.getParcelableExtra("notification");
        // On API 26 and up the quick-response channel is registered before notifying, because a
        // notification on an unregistered channel is not shown; registering an existing channel id
        // again does not reset it.
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(NotificationChannelFactory.createQuickResponseChannel());
        }
        notificationManager.notify(intent.getIntExtra("notification-id", 0), notification);
    }
}
