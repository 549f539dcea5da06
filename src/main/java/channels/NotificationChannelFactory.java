/*
 * Builds a low-importance channel named "Fake Call" under the fixed id; it is only returned, so
 * callers must register it themselves.
 */
package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Channel of the fake-call scheduler's foreground notification ("my_channel_01").
 */
public final class NotificationChannelFactory {
    public static final String CHANNEL_ID = "my_channel_01";

    private NotificationChannelFactory() {
    }

    public static NotificationChannel createChannel() {
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Fake Call", NotificationManager.IMPORTANCE_LOW);
        // A null sound means notifications on this channel play no sound.
        channel.setSound(null, null);
        return channel;
    }
}
