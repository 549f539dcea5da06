/*
 * Builds the call notification for CallService from a PendingIntent that reopens
 * ParentCallActivity and custom RemoteViews showing the caller's name, number and buttons. The
 * constructor records its inputs, picks a channel id and calls createChannel; buildNotification
 * then calls buildPendingIntent and buildRemoteViews and feeds both into an a0.t_2 object whose
 * b() yields the Notification. The state field picks the mode: the four-argument constructor sets
 * 1, the ParentCallActivity constructor sets 0. Button taps reach CallService as Intents with
 * actions "REJECT", "PICK" and "SPEAKER", and the views and manager are stored in fields of
 * CallService.instance.
 */
package app.callscreen.listeners;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;
import com.zentelin.callscreen.icalldialer.service.CallService;
import com.zentelin.callscreen.icalldialer.utils.CallManager;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class CallNotificationBuilder {
    // 0: return-to-call notification, 1: incoming/ongoing call notification
    public final int state;

    /**
     * One {1000, 1000} pattern is used for both the channel's vibration and the notification's
     * vibrate field, so the two stay the same.
     */
    public final long[] vibratePattern;

    public final Context context;

    /**
     * Read only in state 1 by buildRemoteViews. True hides the answer button and shows the speaker
     * toggle and noti_end_call_1; false shows the answer button and hides both speaker views.
     */
    public final boolean isIncoming;
    /**
     * Used only when isIncoming is true. It picks whether ll_audio_pressed (true) or ll_audio
     * (false) is the visible speaker view.
     */
    public final boolean speakerOn;
    /**
     * Shown as-is in noti_number and also passed to Utils.searchDisplayName to find the name line.
     */
    public final String number;
    /**
     * Read from a string resource that differs per constructor (the _id resource here, _id1 in the
     * other), so the two modes use separate channels.
     */
    public final String channelId;

    /**
     * In state 1, createChannel and buildRemoteViews use CallService.instance without a null
     * check, so the service instance must be set before this constructor runs. createChannel is
     * called last because it reads state, channelId and vibratePattern.
     */
    public CallNotificationBuilder(Context context, String number, boolean isIncoming, boolean speakerOn) {
        this.state = 1;
        this.vibratePattern = new long[]{1000, 1000};
        this.context = context;
        this.isIncoming = isIncoming;
        this.speakerOn = speakerOn;
        this.number = number;
        this.channelId = context.getString(R.string.default_incoming_notification_channel_id);
        createChannel();
    }

    /**
     * In state 0 this returns null when CallService.instance is null. Otherwise the result wraps
     * the views that buildRemoteViews has also stored in CallService.instance.notificationView.
     */
    public final Notification buildNotification() {
        Notification buildNotification;

        // The two branches differ only in the value assigned to k, the order of the k(...) calls,
        // and the boolean passed with 16 (false in state 0, true in state 1).
        switch (this.state) {
            case 0:
                if (CallService.instance != null) {
                    PendingIntent buildPendingIntent = buildPendingIntent();
                    RemoteViews buildRemoteViews = buildRemoteViews();
                    a0.t_2 nickname = new a0.t_2(this.context, this.channelId);
                    nickname.x.icon = R.mipmap.ic_launcher;
                    nickname.h(2, true);
                    nickname.k(new a0.u_2());
                    nickname.k = 0;
                    nickname.o = "call";
                    nickname.h(16, false);
                    nickname.g(1);
                    nickname.x.when = System.currentTimeMillis();
                    nickname.g = buildPendingIntent;
                    nickname.h = buildPendingIntent;
                    nickname.h(128, true);
                    nickname.j(null);
                    nickname.x.vibrate = this.vibratePattern;
                    nickname.s = buildRemoteViews;
                    nickname.t = buildRemoteViews;
                    buildNotification = nickname.b();
                    // The bits are OR-ed onto the flags that b() already set, so nothing the
                    // builder set is cleared.
                    buildNotification.flags |= 3;

                } else {
                    buildNotification = null;
                }
                return buildNotification;
            default:

                PendingIntent buildPendingIntent = buildPendingIntent();
                RemoteViews buildRemoteViews = buildRemoteViews();
                a0.t_2 nickname = new a0.t_2(this.context, this.channelId);
                nickname.x.icon = R.mipmap.ic_launcher;
                nickname.h(2, true);
                nickname.k = 1;
                nickname.k(new a0.u_2());
                nickname.o = "call";
                nickname.h(16, true);
                nickname.g(1);
                nickname.x.when = System.currentTimeMillis();
                nickname.g = buildPendingIntent;
                nickname.h = buildPendingIntent;
                nickname.h(128, true);
                nickname.j(null);
                nickname.x.vibrate = this.vibratePattern;
                nickname.s = buildRemoteViews;
                nickname.t = buildRemoteViews;
                buildNotification = nickname.b();
                buildNotification.flags |= 3;
        }

        return buildNotification;
    }

    /**
     * Stores the system NotificationManager in CallService.instance. On API 26 or later it also
     * creates the channel for channelId; older versions only get the manager stored. In state 0
     * everything is skipped when the service instance is null.
     */
    public final void createChannel() {
        switch (this.state) {
            case 0:
                if (CallService.instance != null) {
                    CallService.instance.notificationManager = (NotificationManager) this.context.getSystemService("notification");
                    if (Build.VERSION.SDK_INT >= 26) {
                        NotificationChannel channel = com.google.android.gms.ads.internal.util.a_2.f(this.channelId);

                        channel.setDescription("Return To Call");
                        channel.setVibrationPattern(this.vibratePattern);
                        channel.enableVibration(true);
                        // A null sound Uri keeps the channel silent, while enableVibration above
                        // leaves the shared pattern active.
                        channel.setSound(null, new AudioAttributes.Builder().setUsage(5).build());
                        CallService.instance.notificationManager.createNotificationChannel(channel);
                    }
                    return;
                }
                return;
            default:
                CallService.instance.notificationManager = (NotificationManager) this.context.getSystemService("notification");
                if (Build.VERSION.SDK_INT >= 26) {
                    NotificationChannel channel = com.google.android.gms.ads.internal.util.a_2.B(this.channelId);

                    channel.setDescription("Incoming Calls");
                    channel.setVibrationPattern(this.vibratePattern);
                    channel.enableVibration(true);
                    channel.setSound(null, new AudioAttributes.Builder().setUsage(5).build());
                    CallService.instance.notificationManager.createNotificationChannel(channel);
                }
        }
    }

    /**
     * Inflates the layout for the current state into a new RemoteViews, stores it in
     * CallService.instance.notificationView and returns that same object; state 0 returns null
     * when the service instance is missing. The name line falls back to "Unknown" when
     * Utils.searchDisplayName gives null or an empty string, so a null lookup shows "Unknown"
     * above the raw number.
     */
    public final RemoteViews buildRemoteViews() {
        RemoteViews remoteViews = null;

        Intent intent;
        switch (this.state) {
            case 0:

                String searchDisplayName = Utils.searchDisplayName(this.context, this.number);
                if (CallService.instance != null) {
                    CallService.instance.notificationView = new RemoteViews(this.context.getPackageName(), R.layout.retuntocalling_notification_lay);

                    intent = new Intent(this.context, CallService.class);
                    intent.setAction("REJECT");

                    // The return-to-call layout has one end button, which sends "REJECT" to
                    // CallService through a service PendingIntent with request code 0.
                    CallService.instance.notificationView.setOnClickPendingIntent(R.id.noti_end_call, PendingIntent.getService(this.context, 0, intent, 33554432));

                    if (searchDisplayName != null && !searchDisplayName.equalsIgnoreCase("")) {
                        CallService.instance.notificationView.setTextViewText(R.id.noti_name, searchDisplayName);
                    } else {
                        CallService.instance.notificationView.setTextViewText(R.id.noti_name, "Unknown");
                    }
                    CallService.instance.notificationView.setTextViewText(R.id.noti_number, this.number);

                    remoteViews = CallService.instance.notificationView;

                }
                return remoteViews;
            default:
                String searchDisplayName2 = Utils.searchDisplayName(this.context, this.number);

                {
                    CallService.instance.notificationView = new RemoteViews(this.context.getPackageName(), R.layout.calling_notification_lay);
                    intent = new Intent(this.context, CallService.class);
                    intent.setAction("REJECT");

                    // Both end-button ids get the same REJECT intent because the isIncoming branch
                    // below shows only one of them.
                    CallService.instance.notificationView.setOnClickPendingIntent(R.id.noti_end_call_1, PendingIntent.getService(this.context, 0, intent, 33554432));
                    CallService.instance.notificationView.setOnClickPendingIntent(R.id.noti_end_call, PendingIntent.getService(this.context, 0, intent, 33554432));

                    Intent intent3 = new Intent(this.context, CallService.class);
                    intent3.setAction("PICK");

                    // REJECT, PICK and SPEAKER all use request code 0, but the action strings
                    // differ, so the system keeps them as distinct PendingIntents.
                    CallService.instance.notificationView.setOnClickPendingIntent(R.id.noti_ans_call, PendingIntent.getService(this.context, 0, intent3, 33554432));
                    Intent intent4 = new Intent(this.context, CallService.class);
                    intent4.setAction("SPEAKER");

                    // Both speaker views send SPEAKER. Only the visibility chosen by speakerOn
                    // decides which one the user can tap.
                    CallService.instance.notificationView.setOnClickPendingIntent(R.id.ll_audio, PendingIntent.getService(this.context, 0, intent4, 33554432));
                    CallService.instance.notificationView.setOnClickPendingIntent(R.id.ll_audio_pressed, PendingIntent.getService(this.context, 0, intent4, 33554432));

                    if (searchDisplayName2 == null || searchDisplayName2.equalsIgnoreCase("")) {
                        CallService.instance.notificationView.setTextViewText(R.id.noti_name, "Unknown");
                    } else {
                        CallService.instance.notificationView.setTextViewText(R.id.noti_name, searchDisplayName2);
                    }
                    CallService.instance.notificationView.setTextViewText(R.id.noti_number, this.number);
                    // Example: isIncoming true with speakerOn false leaves ll_audio and
                    // noti_end_call_1 visible. isIncoming false leaves noti_ans_call (with the
                    // call_accept_event image) and noti_end_call, the layout's own setting for
                    // that view.
                    if (this.isIncoming) {

                        if (this.speakerOn) {

                            CallService.instance.notificationView.setViewVisibility(R.id.noti_ans_call, View.GONE);
                            CallService.instance.notificationView.setViewVisibility(R.id.ll_audio, View.GONE);
                            CallService.instance.notificationView.setViewVisibility(R.id.ll_audio_pressed, View.VISIBLE);
                        } else {

                            CallService.instance.notificationView.setViewVisibility(R.id.noti_ans_call, View.GONE);
                            CallService.instance.notificationView.setViewVisibility(R.id.ll_audio_pressed, View.GONE);
                            CallService.instance.notificationView.setViewVisibility(R.id.ll_audio, View.VISIBLE);
                        }

                        CallService.instance.notificationView.setViewVisibility(R.id.noti_end_call, View.GONE);
                        CallService.instance.notificationView.setViewVisibility(R.id.noti_end_call_1, View.VISIBLE);
                    } else {

                        CallService.instance.notificationView.setViewVisibility(R.id.noti_ans_call, View.VISIBLE);
                        CallService.instance.notificationView.setImageViewResource(R.id.noti_ans_call, R.drawable.call_accept_event);

                        CallService.instance.notificationView.setViewVisibility(R.id.ll_audio, View.GONE);
                        CallService.instance.notificationView.setViewVisibility(R.id.ll_audio_pressed, View.GONE);
                    }
                    remoteViews = CallService.instance.notificationView;

                }
                return remoteViews;
        }
    }

    /**
     * Builds an activity PendingIntent for ParentCallActivity with "fromNotification" true. When
     * CallManager has a call without property 1, it adds "number" from the handle's
     * scheme-specific part, so a tel:5551234 handle gives "5551234"; a call with property 1 gets a
     * null number. The nested switches and both outer branches build the same Intent and flags, so
     * state does not change the result.
     */
    public final PendingIntent buildPendingIntent() {
        Intent intent = null;

        int flags;

        switch (this.state) {
            case 0:
                switch (this.state) {
                    case 0:
                        intent = new Intent(this.context, ParentCallActivity.class);
                        intent.addFlags(65536);
                        break;
                    default:
                        intent = new Intent(this.context, ParentCallActivity.class);
                        intent.addFlags(65536);
                        break;
                }

                intent.putExtra("fromNotification", true);
                if (CallManager.getCall() != null) {
                    try {
                        if (CallManager.getCall().getDetails().hasProperty(1)) {

                            intent.putExtra("number", (String) null);
                        } else {

                            intent.putExtra("number", CallManager.getCall().getDetails().getHandle().getSchemeSpecificPart());
                        }
                    } catch (Exception e) {

                        intent.putExtra("incomingNumber", (String) null);

                        e.printStackTrace();
                    }
                }
                flags = 67108864;
                break;

            default:
                switch (this.state) {
                    case 0:
                        intent = new Intent(this.context, ParentCallActivity.class);
                        intent.addFlags(65536);
                        break;
                    default:
                        intent = new Intent(this.context, ParentCallActivity.class);
                        intent.addFlags(65536);
                        break;
                }
                intent.putExtra("fromNotification", true);
                if (CallManager.getCall() != null) {
                    try {
                        if (CallManager.getCall().getDetails().hasProperty(1)) {

                            intent.putExtra("number", (String) null);
                        } else {

                            intent.putExtra("number", CallManager.getCall().getDetails().getHandle().getSchemeSpecificPart());
                        }
                    } catch (Exception e) {

                        intent.putExtra("incomingNumber", (String) null);

                        e.printStackTrace();
                    }
                }
                flags = 67108864;
                break;
        }

        return PendingIntent.getActivity(this.context, 0, intent, flags);

    }

    /**
     * Return-to-call constructor used from ParentCallActivity. It fixes isIncoming to true and
     * speakerOn to false, values the state 0 code never reads, and uses the _id1 channel id.
     */
    public CallNotificationBuilder(ParentCallActivity activity, String number) {
        this.state = 0;
        this.vibratePattern = new long[]{1000, 1000};
        this.context = activity;
        this.isIncoming = true;
        this.speakerOn = false;
        this.number = number;
        this.channelId = activity.getString(R.string.default_incoming_notification_channel_id1);
        createChannel();
    }
}
