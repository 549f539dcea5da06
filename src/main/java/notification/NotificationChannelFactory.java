/*
 * Builds NotificationChannel objects without registering them with the NotificationManager. The
 * quick-response channel comes complete from one call. The missed-call channel is built in three
 * calls on the same object: createChannel, then prepareChannel, then completeChannel. All three
 * must run before it is registered for the channel to carry every setting, since most channel
 * settings can no longer be changed once the system has created the channel.
 */
package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;

/**
 * Channels of the call-reminder notifications: the "Remind me" reminder posted by
 * QuickResponseReminderBroadcastReceiver (channel "10001") and the missed-call reminder built in
 * three steps by ReminderBroadcastReceiver.
 */
public final class NotificationChannelFactory {
    public static final String QUICK_RESPONSE_CHANNEL_ID = "10001";

    private NotificationChannelFactory() {
    }

    public static NotificationChannel createQuickResponseChannel() {
        NotificationChannel channel = new NotificationChannel(QUICK_RESPONSE_CHANNEL_ID, "Call Reminder", NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription("Reminders to call back");
        return channel;
    }

    /**
     * Uses the same name and high importance as the quick-response channel, but takes its id from
     * the caller.
     */
    public static NotificationChannel createChannel(String id) {
        return new NotificationChannel(id, "Call Reminder", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void prepareChannel(NotificationChannel channel) {
        channel.setDescription("Missed call reminders");
        channel.enableLights(true);
        channel.setLightColor(Color.GREEN);
    }

    public static void completeChannel(NotificationChannel channel) {
        channel.enableVibration(true);
        channel.setShowBadge(true);
    }
}
