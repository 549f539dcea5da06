// Stand-in for NotificationCompat.Builder under the app's name (a0.t). Callers set the
// builder's fields directly: x the base Notification (icon, when, vibrate), e/f content title and
// text, g content intent, h full-screen intent, k priority, o category, s/t custom content and big
// content views, u channel id. Methods: a = addAction, c = limitCharSequenceLength, d =
// setAutoCancel, e/f = setContentText/setContentTitle, g = setVisibility, h = setFlag, i =
// setLargeIcon, j = setSound, k = setStyle, b = build (handed to NotificationCompat.Builder).
package a0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

public final class t_2 {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final Notification x = new Notification();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public PendingIntent h;
    public int k;
    public String o;
    public RemoteViews s;
    public RemoteViews t;
    public String u;
    public Bitmap largeIcon;
    public NotificationCompat.Style style;
    public int visibility;
    public boolean soundSet;
    public Uri sound;
    public final ArrayList<NotificationCompat.Action> actions = new ArrayList<>();

    public t_2(Context context, String channelId) {
        this.context = context;
        this.u = channelId;
        this.x.when = System.currentTimeMillis();
        this.x.audioStreamType = Notification.STREAM_DEFAULT;
    }

    public static CharSequence c(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public final void a(int icon, CharSequence title, PendingIntent intent) {
        actions.add(new NotificationCompat.Action(icon, title, intent));
    }

    public final void d(boolean autoCancel) {
        h(Notification.FLAG_AUTO_CANCEL, autoCancel);
    }

    public final void e(CharSequence text) {
        this.f = c(text);
    }

    public final void f(CharSequence title) {
        this.e = c(title);
    }

    public final void g(int visibility) {
        this.visibility = visibility;
    }

    public final void h(int flag, boolean on) {
        if (on) {
            x.flags |= flag;
        } else {
            x.flags &= ~flag;
        }
    }

    public final void i(Bitmap bitmap) {
        this.largeIcon = bitmap;
    }

    public final void j(Uri uri) {
        this.soundSet = true;
        this.sound = uri;
    }

    public final void k(NotificationCompat.Style style) {
        this.style = style;
    }

    /**
     * Only icon, when, vibrate and flags are read back from x here. Other fields set on x, such as
     * defaults, tickerText, deleteIntent or lights, never reach the built notification.
     * NotificationCompat.Builder, by contrast, carries those fields of its base Notification into
     * the result.
     */
    public final Notification b() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, u);
        builder.setSmallIcon(x.icon)
                .setWhen(x.when)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setPriority(k)
                .setCategory(o)
                .setVisibility(visibility)
                .setLargeIcon(largeIcon)
                .setOngoing((x.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setAutoCancel((x.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setOnlyAlertOnce((x.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
        if (h != null) {
            builder.setFullScreenIntent(h, (x.flags & Notification.FLAG_HIGH_PRIORITY) != 0);
        }
        if (x.vibrate != null) {
            builder.setVibrate(x.vibrate);
        }
        if (soundSet) {
            builder.setSound(sound);
        }
        if (s != null) {
            builder.setCustomContentView(s);
        }
        if (t != null) {
            builder.setCustomBigContentView(t);
        }
        if (style != null) {
            builder.setStyle(style);
        }
        for (NotificationCompat.Action action : actions) {
            builder.addAction(action);
        }
        Notification notification = builder.build();
        notification.flags |= x.flags;
        return notification;
    }
}
