// Stand-in for AndroidX NotificationCompat.Builder under the app's name: wraps the served builder.
package app.notifybuild;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

/**
 * Notification builder of the ongoing-call notification. contentIntent, category and the
 * fields of notification (icon) are set directly and applied when build() runs.
 */
public final class NotificationBuilder {
    public PendingIntent contentIntent;
    public String category;
    public final Notification notification = new Notification();
    private final NotificationCompat.Builder builder;
    private int flags;

    /**
     * channelId may be null below API 26.
     */
    public NotificationBuilder(Context context, String channelId) {
        this.builder = new NotificationCompat.Builder(context, channelId);
    }

    public final NotificationBuilder setAutoCancel(boolean autoCancel) {
        this.builder.setAutoCancel(autoCancel);
        return this;
    }

    public final NotificationBuilder setContentTitle(CharSequence title) {
        this.builder.setContentTitle(title);
        return this;
    }

    public final NotificationBuilder setContentText(CharSequence text) {
        this.builder.setContentText(text);
        return this;
    }

    public final NotificationBuilder setLargeIcon(Bitmap icon) {
        this.builder.setLargeIcon(icon);
        return this;
    }

    /**
     * Sets or clears a Notification.FLAG_* bit (2 is FLAG_ONGOING_EVENT).
     */
    public final NotificationBuilder setFlag(int mask, boolean value) {
        if (value) {
            this.flags |= mask;
        } else {
            this.flags &= ~mask;
        }
        return this;
    }

    public final NotificationBuilder addAction(int icon, CharSequence title, PendingIntent intent) {
        this.builder.addAction(icon, title, intent);
        return this;
    }

    public final Notification build() {
        if (this.notification.icon != 0) {
            this.builder.setSmallIcon(this.notification.icon);
        }
        this.builder.setContentIntent(this.contentIntent);
        this.builder.setCategory(this.category);
        this.builder.setOngoing((this.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        Notification built = this.builder.build();
        built.flags |= this.flags;
        return built;
    }
}
