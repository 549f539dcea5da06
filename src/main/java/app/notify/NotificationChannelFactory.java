package app.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioAttributes;

/**
 * Channel of the ongoing-call notification (API 26+).
 */
public final class NotificationChannelFactory {

    private NotificationChannelFactory() {
    }

    public static NotificationChannel createChannel(String channelId) {
        return new NotificationChannel(channelId, "Ongoing Call", NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * The ongoing-call channel shows on the lock screen and makes no sound of its own.
     */
    public static void configureChannel(NotificationChannel channel) {
        channel.setDescription("Ongoing Call");
        channel.setLockscreenVisibility(android.app.Notification.VISIBILITY_PUBLIC);
        channel.setSound(null, new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
    }
}
