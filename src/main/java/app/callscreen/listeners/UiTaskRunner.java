/*
 * Runs one of several jobs picked by taskId, casting payload to the type that job needs, so a
 * mismatched pair throws ClassCastException. Cases 1 and 0 chain: case 1 scans device audio, posts
 * each long enough track to the picker's UI thread, then posts a case-0 runner whose payload is
 * the case-1 runner, and case 0 shows the empty view if the adapter still has no items. Case 9
 * turns a live call into an ongoing notification that reopens ParentCallActivity and offers a
 * hang-up action, then schedules two follow-up actions on the service. The other cases set texts,
 * show toasts, refresh views, or start a billing query or a list reload.
 */
package app.callscreen.listeners;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.telecom.Call;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.zentelin.callscreen.icalldialer.ICallApplication;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.MusicPickerActivity;
import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;
import com.zentelin.callscreen.icalldialer.activity.Select_Contact_Activity;
import com.zentelin.callscreen.icalldialer.billing.InAppBillingActivity;
import com.zentelin.callscreen.icalldialer.model.CallModel;
import com.zentelin.callscreen.icalldialer.service.CallService;
import com.zentelin.callscreen.icalldialer.utils.SongUtil;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.reddit.indicatorfastscroll.FastScrollerView;
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

import tasks.BitmapTask;
import app.billing.InAppQueryListener;
import i3.c_2;
import i3.t_2;
import l2.f_2;
import app.callnotify.CallActionRunnable;
import app.callscreen.ui.RingtoneDownloadTask;
import app.dispatch.SimReceiver;
import app.kotlin.KotlinChecks;
import app.music.MusicTrackUpdate;
import util.AppUtils;
import app.notify.NotificationChannelFactory;
import app.notifybuild.NotificationBuilder;
import app.swipe.CallTaskRunnable;
import app.ui.FakeCallConfigurator;
import app.ui.FavouritesPresenter;
import app.ui.ImagePickResultCallback;
import app.ui.RateAppListener;
import app.ui.SelectContactClickListener2;
import app.ui2.BillingCallback;

import java.util.ArrayList;
import java.util.List;

public final class UiTaskRunner implements java.lang.Runnable
{
    public final int taskId;
    public final java.lang.Object payload;

    public UiTaskRunner(int taskId, java.lang.Object payload)
    {
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override
    public final void run()
    {
        switch (taskId)
        {
            case 0:
                // The payload is the case-1 runner, so the picker sits one level deeper, in that
                // runner's payload.
                UiTaskRunner _u = (UiTaskRunner) payload;
                // A picker destroyed while the scan ran gets no view changes.
                if (!((MusicPickerActivity) _u.payload).isDestroyed())
                {
                    // Show the empty view when loading found no tracks
                    if (((MusicPickerActivity) _u.payload).musicAdapter != null && ((MusicPickerActivity) _u.payload).musicAdapter.getItemCount() == 0)
                    {
                        ((MusicPickerActivity) _u.payload).emptyText.setVisibility(View.VISIBLE);
                        ((MusicPickerActivity) _u.payload).recyclerView.setVisibility(View.GONE);
                    }
                }
                break;
            case 1:
                MusicPickerActivity picker = (MusicPickerActivity) payload;
                // Every external audio row with all columns, sorted by title ignoring case.
                final Cursor cursor = picker.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Audio.Media.TITLE + " COLLATE NOCASE ASC");
                try {
                // A null cursor or one with no rows skips the loop but still posts the case-0
                // check below.
                if (cursor != null && cursor.moveToFirst())
                {
                    do
                    {
                        final int columnIndex = cursor.getColumnIndex(android.provider.MediaStore.Audio.Media._ID);
                        final int columnIndex2 = cursor.getColumnIndex(android.provider.MediaStore.Audio.Media.DATA);
                        final int columnIndex3 = cursor.getColumnIndex(android.provider.MediaStore.Audio.Media.TITLE);
                        String path = cursor.getString(columnIndex2);
                        String title = cursor.getString(columnIndex3);
                        int id = cursor.getInt(columnIndex);
                        // The row id is appended to the external audio URI, so id 42 gives that
                        // URI plus "/42".
                        Uri contentUri = Uri.withAppendedPath(android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        try
                        {
                            retriever.setDataSource(((MusicPickerActivity) payload), contentUri);
                            // Missing duration metadata makes parseLong throw; the catch below
                            // then skips just that track, and each track that passes is posted to
                            // the UI thread as its own MusicTrackUpdate.
                            long duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                            // Only tracks longer than five seconds are listed
                            if (SongUtil.getSeconds(duration) > 5)
                            {
                                ((MusicPickerActivity) payload).runOnUiThread(new MusicTrackUpdate(this, title, duration, path, contentUri));
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                        finally
                        {
                            // The retriever is released after every track, whether or not reading
                            // it worked.
                            try { retriever.release(); } catch (Exception e) { e.printStackTrace(); }
                        }
                    } while (cursor.moveToNext());
                }
                } finally {
                    // Closing in finally also covers an exception thrown outside the per-track
                    // catch.
                    if (cursor != null) cursor.close();
                }

                // From a background thread runOnUiThread queues this behind the track updates
                // posted above, and on the UI thread each call runs at once, so either way the
                // empty check comes after them.
                picker.runOnUiThread(new UiTaskRunner(0, this));
                break;
            case 2:
                SimReceiver contactsReceiver = (SimReceiver) payload;
                // The activity is reached through the SimReceiver's owner, and the loaded flag is
                // set before setupContactList runs.
                Select_Contact_Activity gg = ((Select_Contact_Activity) contactsReceiver.owner);
                gg.contactsLoaded = true;
                gg.setupContactList();
                break;
            case 3:
                final RingtoneDownloadTask downloadTask = (RingtoneDownloadTask) payload;
                // Puts the downloading string into the task's statusText through the owner's
                // dialog.
                AppUtils.setTextResource(downloadTask.owner.dialog, R.string.downloaging, downloadTask.statusText);
                break;
            case 4:
                // Reads the static billing client on InAppBillingActivity, so it must be set
                // before this case runs.
                c_2 billingClient = InAppBillingActivity.billingClient;
                f_2 queryBuilder = t_2.a();
                // The query type is set to "inapp" before the query is built; the callback gets
                // code 20 and this runner.
                queryBuilder.b = "inapp";
                BillingCallback listener = new BillingCallback(20, this);
                billingClient.e(queryBuilder.b(), listener);
                break;
            case 5:
                InAppQueryListener listener2 = (InAppQueryListener) payload;
                // The toast's context is the InAppBillingActivity held as the listener's task
                // target.
                Toast.makeText((InAppBillingActivity
                        )listener2.task.target, "Successfully restored", Toast.LENGTH_SHORT).show();
                break;
            case 6:
                BitmapTask task = (BitmapTask) payload;
                SelectContactClickListener2 pickTarget = (SelectContactClickListener2) ((ImagePickResultCallback) task.target).target;
                Bitmap photo = pickTarget.fakeCallConfigurator.photoBitmap;
                final FakeCallConfigurator configurator = pickTarget.fakeCallConfigurator;
                // A picked photo fills photoView and shows the delete button; with no photo only
                // the button is hidden and photoView keeps what it had.
                if (photo != null) {
                    configurator.photoView.setImageBitmap(photo);
                    ((SelectContactClickListener2) ((ImagePickResultCallback) task.target).target).fakeCallConfigurator.deleteButton.setVisibility(View.VISIBLE);
                } else {
                    configurator.deleteButton.setVisibility(View.GONE);
                }
                break;
            case 7:
                // The static flag is set before loadFavourites runs, so the load sees it set.
                FavouritesPresenter.resetPending = true;
                FavouritesPresenter pres = (FavouritesPresenter) ((SimReceiver) payload).owner;
                pres.loadFavourites();
                break;
            case 8:
                // The toast's context is the activity behind the rate listener's settings.
                Toast.makeText(((RateAppListener) payload).settings
                        .activity, "No Update Available", Toast.LENGTH_SHORT).show();
                break;
            case 9:
                CallTaskRunnable _un = (CallTaskRunnable) payload;
                {
                CallService service = (CallService) _un.target;
                // The Call from the task's payload is wrapped and saved as currentCall before its
                // state is checked.
                CallModel callModel = new CallModel((Call) _un.payload);
                service.clearNotifications();
                service.currentCall = callModel;
                // Notifications are cleared first whatever the state; a null, disconnected or
                // disconnecting call gets a second clear and nothing else.
                if (callModel.getCall() == null || callModel.getCall().getState() == Call.STATE_DISCONNECTED || callModel.getCall().getState() == Call.STATE_DISCONNECTING) {
                    service.clearNotifications();
                } else {
                    service.dismissCallNotification();
                    service.currentCall = callModel;
                    // Tapping the notification opens ParentCallActivity with fromNotification set
                    // to true.
                    Intent intentPhone = new Intent(ICallApplication.instance, ParentCallActivity.class);
                    intentPhone.putExtra("fromNotification", true);
                    CallModel currentCall = service.currentCall;
                    if (currentCall != null) {
                        try {
                            // A conference call leaves the number out when the task asks for it
                            if (currentCall.getCall().getDetails().hasProperty(Call.Details.PROPERTY_CONFERENCE) && _un.forced) {
                                intentPhone.putExtra("incomingNumber", (String) null);
                            } else {
                                // For a handle such as tel:12345 the scheme-specific part is
                                // "12345".
                                intentPhone.putExtra("incomingNumber", currentCall.getCall().getDetails().getHandle().getSchemeSpecificPart());
                            }
                        } catch (Exception e) {
                            // Any failure reading the details, such as a null handle, sends a null
                            // number instead of stopping the notification.
                            intentPhone.putExtra("incomingNumber", (String) null);
                        }
                    }
                    // Request code 0 with FLAG_UPDATE_CURRENT reuses a matching PendingIntent and
                    // replaces its extras with this call's number.
                    PendingIntent phoneIntent = PendingIntent.getActivity(ICallApplication.instance, 0, intentPhone, PendingIntent.FLAG_UPDATE_CURRENT);
                    String NOTIFICATION_CHANNEL_ID_ACTIVITY_STARTER = service.context.getString(R.string.default_outgoing_notification_channel_id);
                    final NotificationManager notificationManager = (NotificationManager)
                            service.context.getSystemService(
                                    Context.NOTIFICATION_SERVICE);
                    NotificationBuilder builder;

                    // Channels exist only from API 26, so older versions get a builder with a null
                    // channel id.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        builder = new NotificationBuilder(service.context, NOTIFICATION_CHANNEL_ID_ACTIVITY_STARTER);

                        // Create the notification channel on API 26+ when it is missing
                        if (notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID_ACTIVITY_STARTER) == null) {
                            NotificationChannel channel = NotificationChannelFactory.createChannel(NOTIFICATION_CHANNEL_ID_ACTIVITY_STARTER);
                            NotificationChannelFactory.configureChannel(channel);
                            notificationManager.createNotificationChannel(channel);
                        }
                    } else {
                        builder = new NotificationBuilder(service.context, null);
                    }
                    // The "Hang Up" action sends action "REJECT" back to CallService.
                    Intent stopIntent = new Intent(service.context, CallService.class);
                    stopIntent.setAction("REJECT");
                    builder.contentIntent = phoneIntent;
                    builder.notification.icon = R.mipmap.ic_launcher;
                    builder.setAutoCancel(true);
                    // Title, text and large icon are read from static fields on Utils at the
                    // moment this runs.
                    builder.setContentTitle(Utils.titleName);
                    builder.setContentText(Utils.desc);
                    builder.setLargeIcon(Utils.bitmap);
                    builder.setFlag(2, true);
                    builder.category = "call";
                    // The hang-up PendingIntent targets CallService with request code 0.
                    builder.addAction(0, "Hang Up", PendingIntent.getService(service.context, 0, stopIntent, PendingIntent.FLAG_MUTABLE));
                    Notification notification = builder.build();
                    // The flags are OR-ed in after build, adding to what the builder set:
                    // ONGOING_EVENT marks the notification as ongoing and INSISTENT repeats its
                    // sound until it is cancelled or opened.
                    notification.flags |= Notification.FLAG_ONGOING_EVENT | Notification.FLAG_INSISTENT;
                    // The fixed id 4243 makes each new call notification replace the previous one
                    // instead of stacking.
                    notificationManager.notify(4243, notification);
                    service.handler = new Handler(Looper.getMainLooper());
                    // Both handlers run on the main thread: action 2 fires after 500 ms, before
                    // action 3 at 3000 ms; assigning new handlers replaces the service's
                    // references without removing anything the old ones had posted.
                    service.handler.postDelayed(new CallActionRunnable(service, 3), 3000);
                    service.uiHandler = new Handler(Looper.getMainLooper());
                    service.uiHandler.postDelayed(new CallActionRunnable(service, 2), 500);
                }
                }
                break;
            case 10:
                final FastScrollerView scroller = (FastScrollerView) payload;
                RecyclerView recyclerView = scroller.A;
                // A null recycler is reported through KotlinChecks, and the throw null ends the
                // path if that call returns.
                if (recyclerView == null) {
                    KotlinChecks.throwUninitializedProperty();
                    throw null;
                }
                // g is called only when the recycler is attached and has an adapter; the
                // assignment after this block runs either way.
                if (recyclerView.isAttachedToWindow()) {
                    if (recyclerView.getAdapter() != null) scroller.g();
                }
                scroller.J = false;
                break;
            default:
                // Any taskId outside 0 to 10 lands here and must carry a BaseDotsIndicator
                // payload.
                final BaseDotsIndicator dotsIndicator = (BaseDotsIndicator) payload;
                // The library's own refresh does all of this: dot count, sizes, colours and the
                // page-change listener swap (its internals are not reachable from here).
                dotsIndicator.refreshDots();
                break;
        }
    }
}
