package com.zentelin.callscreen.icalldialer.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReminderReceiversTest {
    /** The alarm's broadcast re-posts the reminder notification under its id. */
    @Test
    public void quickResponseReminderPostsTheNotificationItCarries() {
        Context ctx = RuntimeEnvironment.getApplication();
        Notification n = new NotificationCompat.Builder(ctx, "quick")
                .setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle("Call Reminder For 555").build();
        Intent i = new Intent().putExtra("notification-id", 77).putExtra("notification", n);
        new QuickResponseReminderBroadcastReceiver().onReceive(ctx, i);
        NotificationManager nm = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = Shadows.shadowOf(nm).getNotification(77);
        assertNotNull(posted);
        assertEquals("Call Reminder For 555", posted.extras.getString(Notification.EXTRA_TITLE));
    }
}
