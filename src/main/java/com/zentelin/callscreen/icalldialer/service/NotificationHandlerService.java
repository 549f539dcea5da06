/*
 * Handles the actions sent by reminder notifications. The callback action opens the SIM chooser
 * for the stored number. The message action opens the SMS composer for that number. Both then
 * clear this app's notifications. Other actions, or no action, return at once and leave
 * notifications untouched. START_STICKY lets the system restart the service after it is killed,
 * and it may then pass a null intent, which the code treats as having no action.
 */
package com.zentelin.callscreen.icalldialer.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import com.zentelin.callscreen.icalldialer.activity.Activity_SimSelection_Dailogs;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public class NotificationHandlerService extends Service {
    public static final int initialValue = 0;


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Starts as "" and not null, so a null intent skips both reminder branches.
        String action = "";
        if (intent != null) {
            action = intent.getAction();
        }
        PreferenceManager preferenceManager = PreferenceManager.Companion.getInstance(this);
        // Both branches use the same stored number.
        String number = preferenceManager.getString("number");

        if (action != null && action.equals("com.zentelin.callscreen.icalldialer.action.CALLBACK_REMINDER")) {
            Utils.NEW_CALL = false;
            // With no stored number the method returns before anything is cancelled, so the
            // reminder notification stays visible.
            if (number.matches("")) {
                return START_STICKY;
            } else {
                Intent i = new Intent(this, Activity_SimSelection_Dailogs.class);
                i.putExtra("num", number);
                i.putExtra("checksim", true);
                i.setAction(Intent.ACTION_MAIN);
                // A Service context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        } else {
            // Anything other than the two reminder actions returns here without cancelling
            // notifications.
            if (action == null || !action.equals("com.zentelin.callscreen.icalldialer.action.MESSAGE_REMINDER")) {
                return START_STICKY;
            }
            // On success the notifications are cancelled here. If this block throws, the SMS
            // intent is sent again and control falls through to the shared cancel below.
            try {
                sendSms(this,number);
                NotificationManager notificationManager;
                notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancelAll();
                return START_STICKY;
            } catch (Exception e) {
                sendSms(this, number);
            }
        }
        // Reached after the callback reminder starts the activity, and after the retry path.
        NotificationManager notificationManager;
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();

        return START_STICKY;
    }

    /**
     * Opens the default SMS composer addressed to number through an sms: URI. Any exception is
     * printed, not thrown, so callers never see a failure.
     */
    public static void sendSms(Context context, String number) {

        try {

            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("sms", number, null));
            // NEW_TASK lets this start from a non-activity context. CLEAR_TASK clears the target
            // task before the composer opens.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }


}
