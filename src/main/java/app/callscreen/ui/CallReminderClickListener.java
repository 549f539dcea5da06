/*
 * Handles a tap on one quick-response row while a call is ringing. When the adapter's itemLimit is
 * 100, it builds a call-reminder notification with the caller's photo and name. It stores the
 * number in preferences, asks AlarmManager to deliver the notification to
 * QuickResponseReminderBroadcastReceiver after the row's delay, and rejects the call with no
 * message. With any other itemLimit, it rejects the call and passes the row's text. The photo is
 * written to host.bmp on the adapter, so the adapter and this listener share that bitmap.
 */
package app.callscreen.ui;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.view.View;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.receivers.QuickResponseReminderBroadcastReceiver;
import com.zentelin.callscreen.icalldialer.service.NotificationHandlerService;
import com.zentelin.callscreen.icalldialer.utils.PreferenceManager;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import java.io.InputStream;

public final class CallReminderClickListener implements View.OnClickListener {
    public final CallReminderAdapter host;
    public final int position;

    public CallReminderClickListener(CallReminderAdapter host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
          // Exactly 100 selects the reminder branch. Every other value falls to the else branch.
          if(host.itemLimit==100) {
              String number=host.items.get(position);
              // The notification shows the caller's number taken from the call handle, not from
              // the row text. A call with no handle gets an empty number.
              Uri handle = host.call.getDetails().getHandle();
              number = handle != null ? handle.getSchemeSpecificPart() : "";
              // The result is parsed below as a numeric contact ID. If it is not numeric,
              // Long.parseLong throws inside the try, and the catch uses the contdefault drawable,
              // just as a null result does.
              String imageUri=   Utils.getDisplayImage(host.context, number);
            if(imageUri!=null){
                try (InputStream input = ContactsContract.Contacts.openContactPhotoInputStream(host.context.getContentResolver(), ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(imageUri)))) {
                    host.bmp = BitmapFactory.decodeStream(input);
                    host.bmp = Utils.getCircularBitmap(host.bmp);
                }
                catch (Exception e){
                    e.printStackTrace();
                    host.bmp = BitmapFactory.decodeResource(this.host.context.getResources(), R.drawable.contdefault);
                }
            }
              else {
                host.bmp = BitmapFactory.decodeResource(this.host.context.getResources(),R.drawable.contdefault);
              }

               String name=  Utils.searchDisplayName(host.context,number);
            a0.t_2 builder35 = new a0.t_2(host.context, "default");
            String title35 = "Call Reminder For \u2981 ";
            if (name != null) {
                title35 = title35 + name;
            } else {
                title35 = title35 + "Unknown";
            }
            builder35.f(title35);
            builder35.e(number);
            builder35.x.icon = android.R.drawable.ic_menu_call;
            builder35.d(true);
            builder35.i(host.bmp);
            builder35.d(true);
            builder35.u = "10001";
            builder35.h(Notification.FLAG_ONGOING_EVENT,false );
            builder35.o = Notification.CATEGORY_CALL;
            PreferenceManager preferenceManager= PreferenceManager.Companion.getInstance(host.context);
            // The CALL and MESSAGE intents below carry only an action, not the number. The number
            // is kept under the "number" key, and each new reminder overwrites it.
            preferenceManager.putString("number",number);
            // Both PendingIntents use request code 0, but their actions differ. Intent equality
            // includes the action, so they stay two separate PendingIntents.
            PendingIntent answerPendingIntent = PendingIntent.getService(host.context, 0,new Intent(host.context, NotificationHandlerService.class).setAction("com.zentelin.callscreen.icalldialer.action.CALLBACK_REMINDER"), PendingIntent.FLAG_MUTABLE);
            PendingIntent answerPendingIntent1 = PendingIntent.getService(host.context, 0,new Intent(host.context, NotificationHandlerService.class).setAction("com.zentelin.callscreen.icalldialer.action.MESSAGE_REMINDER"), PendingIntent.FLAG_MUTABLE);
            builder35.a(0, "CALL", answerPendingIntent);
            builder35.a(0, "MESSAGE", answerPendingIntent1);
            Notification notification=builder35.b();
            // The delay is added to elapsedRealtime, so it is in milliseconds. For example, 300000
            // fires five minutes after the tap.
            int remindtime=  host.colorValues[position];

            Intent  intent = new Intent(host.context, QuickResponseReminderBroadcastReceiver.class);
            intent.putExtra("notification-id", 1);
            intent.putExtra("notification", notification);
             // Request code 0 with FLAG_UPDATE_CURRENT reuses one broadcast PendingIntent and
             // replaces its extras. AlarmManager cancels an earlier alarm for the same
             // PendingIntent, so only the latest reminder stays scheduled.
             PendingIntent pending = PendingIntent.getBroadcast(host.context, 0, intent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            long futureInMillis = SystemClock.elapsedRealtime() + remindtime;
            AlarmManager alarmManager = (AlarmManager) host.context.getSystemService(Context.ALARM_SERVICE);
            // The alarm counts time since boot, including sleep, so wall-clock changes do not move
            // it. It wakes the device when it fires.
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, futureInMillis, pending);
            if (host.call != null) {
                host.call.reject(false, null);
            }

        }
        else {
              if(host.call!=null) {
                  // The true flag makes reject send the row's text as the reply message.
                  host.call.reject(true, host.items.get(position));
              }
        }
    }
}
