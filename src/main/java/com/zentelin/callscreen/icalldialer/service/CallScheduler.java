/*
 * A foreground service that waits a stored delay and then runs a task. On Android O and later it
 * first creates a notification channel and posts an ongoing notification, so the system keeps the
 * service alive during the wait. Each start command reads the "timer" preference again, shows a
 * toast with the delay in seconds, and schedules the task on a Handler.
 */
package com.zentelin.callscreen.icalldialer.service;

import a0.t_2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;

import channels.NotificationChannelFactory;

import java.util.concurrent.TimeUnit;

import tasks.BitmapTask;

public class CallScheduler extends Service {
    public int delay;

    @Override
    public IBinder onBind(Intent intent) {
        return null;

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Foreground notifications need a channel from API 26 on, so the channel is created before
        // the notification that uses it is built.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel ch = NotificationChannelFactory.createChannel();
            nm.createNotificationChannel(ch);
            t_2 builder = new t_2(this, "my_channel_01");
            builder.e = t_2.c("Fake Call is running");
            builder.x.icon = R.drawable.notification_call;
            builder.f = t_2.c("");
            startForeground(1, builder.b());
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        PrefManager pref = new PrefManager(this);

        // Falls back to 10000 ms when no "timer" value is stored. That default makes the toast
        // read "Call after 10sec".
        delay = pref.getInt("timer", 10000);
        long millis = (long) delay;
        Toast.makeText(this, "Call after " + TimeUnit.MILLISECONDS.toSeconds(millis) + "sec", Toast.LENGTH_SHORT).show();
        // Handler() binds to the calling thread's looper. onStartCommand runs on the main thread,
        // so the task also runs there after delay milliseconds. Every start command schedules its
        // own task.
        new Handler().postDelayed(new BitmapTask(this, pref, 29), delay);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
