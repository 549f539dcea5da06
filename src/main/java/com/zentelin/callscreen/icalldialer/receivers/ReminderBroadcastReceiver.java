/*
 * Builds and posts a call-reminder notification for the number in the reminderNumber extra. The
 * contact name and photo are looked up for that number, with the raw number and a default drawable
 * as fallbacks. On API 26 and up the channel is created if it is missing. The notification opens
 * MainActivity when tapped and carries CALL and MESSAGE actions that start
 * NotificationHandlerService.
 */
package com.zentelin.callscreen.icalldialer.receivers;

import a0.t_2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.ContactsContract;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.MainActivity;
import com.zentelin.callscreen.icalldialer.service.NotificationHandlerService;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import notification.NotificationChannelFactory;

import java.io.InputStream;

public class ReminderBroadcastReceiver extends BroadcastReceiver {
    /**
     * Set on every onReceive call and read only within it.
     */
    public Context context;
    public String phoneNumber;

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Bitmap circularBitmap;
        t_2 notificationBuilder;
        this.phoneNumber = intent.getStringExtra("reminderNumber");
        this.context = context;
        // The number is stored here because the callback and message intents below carry no
        // number; NotificationHandlerService reads it under "number". Each new reminder overwrites it.
        PreferenceManager.Companion.getInstance(this.context).putString("number", this.phoneNumber);
        // This id is used both for the builder and for the channel lookup and creation, so the two
        // stay matched.
        String string = this.context.getString(R.string.default_reminder_notification_channel_id);
        NotificationManager notificationManager = (NotificationManager) this.context.getSystemService("notification");
        String strSearchDisplayName = Utils.searchDisplayName(this.context, this.phoneNumber);
        String displayImage = Utils.getDisplayImage(this.context, this.phoneNumber);
        // displayImage is parsed as a numeric contact id. A non-numeric value throws
        // NumberFormatException, which the catch turns into the default picture, as it does for
        // any error while reading the photo.
        if (displayImage != null) {
            try (InputStream photoStream = ContactsContract.Contacts.openContactPhotoInputStream(this.context.getContentResolver(), ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(displayImage)))) {
                circularBitmap = Utils.getCircularBitmap(BitmapFactory.decodeStream(photoStream));
            } catch (Exception e) {
                e.printStackTrace();
                circularBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.contdefault);
            }
        } else {
            circularBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.contdefault);
        }
        if (Build.VERSION.SDK_INT >= 26) {
            notificationBuilder = new t_2(this.context, string);
            // The channel is built through the three factory calls only when no channel is
            // registered under this id.
            if (notificationManager.getNotificationChannel(string) == null) {
                NotificationChannel notificationChannelW = NotificationChannelFactory.createChannel(string);
                NotificationChannelFactory.prepareChannel(notificationChannelW);
                NotificationChannelFactory.completeChannel(notificationChannelW);
                notificationManager.createNotificationChannel(notificationChannelW);
            }
        } else {
            notificationBuilder = new t_2(this.context, null);
        }
        // Tapping the notification opens MainActivity with the MISSED_CALL action and checkAddCall
        // set to true.
        Intent action = new Intent(this.context, (Class<?>) MainActivity.class).setAction("com.zentelin.callscreen.icalldialer.action.MISSED_CALL");
        action.putExtra("checkAddCall", true);
        action.addFlags(65536);
        action.setFlags(335544320);
        notificationBuilder.g = PendingIntent.getActivity(this.context, 0, action, 33554432);
        notificationBuilder.x.icon = android.R.drawable.ic_menu_call;
        notificationBuilder.d(true);
        // When no contact name is found, the title shows the raw number instead.
        notificationBuilder.f("Call Reminder For \u2981 " + (strSearchDisplayName == null ? this.phoneNumber : strSearchDisplayName));
        notificationBuilder.e(this.phoneNumber);
        notificationBuilder.i(circularBitmap);
        if (Build.VERSION.SDK_INT < 26) {
            notificationBuilder.k = 1;
        }
        notificationBuilder.h(2, false);
        notificationBuilder.o = "call";
        // Both service PendingIntents use request code 0 but differ in action, so Android keeps
        // them as separate PendingIntents rather than treating them as one.
        PendingIntent service = PendingIntent.getService(this.context, 0, new Intent(this.context, (Class<?>) NotificationHandlerService.class).setAction("com.zentelin.callscreen.icalldialer.action.CALLBACK_REMINDER"), 33554432);
        PendingIntent service2 = PendingIntent.getService(this.context, 0, new Intent(this.context, (Class<?>) NotificationHandlerService.class).setAction("com.zentelin.callscreen.icalldialer.action.MESSAGE_REMINDER"), 33554432);
        notificationBuilder.a(0, "CALL", service);
        notificationBuilder.a(0, "MESSAGE", service2);
        // Because the id 4245 is fixed, each new reminder replaces the one already shown instead
        // of stacking.
        notificationManager.notify(4245, notificationBuilder.b());
    }
}
