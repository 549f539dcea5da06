/*
 * A single Runnable whose id picks a job, with arg1 and arg2 cast differently per case. Ids 0 to 2
 * re-enable a View. Id 4 builds a target file in the music picker's files directory and posts id 3
 * to the UI thread, passing itself as arg1. Id 3 copies the picked audio into that file, stops
 * speech, clears the notification and channel, saves the path and finishes the picker. Any other
 * id updates caller details on the call screen.
 */
package app.callscreen.listeners;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.telecom.Call;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.ICallApplication;
import com.zentelin.callscreen.icalldialer.activity.MusicPickerActivity;
import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;
import com.zentelin.callscreen.icalldialer.model.AudioModel;
import com.zentelin.callscreen.icalldialer.utils.CallManager;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.TTSClass;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import app.devinfo.ActivityContextHolder;
import runnables.UiRunnable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class MultiTaskRunnable implements Runnable {

    /**
     * Selects the job in run(); ids 0 to 4 have their own cases, and any other value takes the
     * call screen branch.
     */
    public final int id;
    /**
     * The type depends on id: an ActivityContextHolder for 4, the posting id 4 runnable for 3, and
     * a ParentCallActivity for the default branch; ids 0 to 2 ignore it.
     */
    public final Object arg1;
    /**
     * The type also depends on id: the View to re-enable for 0 to 2, the destination File for 3,
     * the AudioModel for 4, and the Call for the default branch.
     */
    public final Object arg2;

    public MultiTaskRunnable(Object arg1, int id, Object arg2) {
        this.id = id;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public void run() {
        int id = this.id;
        Object arg1 = this.arg1;
        Object arg2 = this.arg2;

        switch(id) {
            case 0: {
                View caller = (View) arg2;
                caller.setEnabled(true);
                break;
            }
            case 1: {
                View caller = (View) arg2;
                caller.setEnabled(true);
                break;
            }
            case 2: {
                View btnCall = (View)arg2;
                btnCall.setEnabled(true);
                break;
            }
            case 3: {
                // arg1 here is the id 4 runnable that posted this one; its arg2 is the AudioModel,
                // and its arg1 holds the picker activity.
                Uri uri = ((AudioModel) (((MultiTaskRunnable) arg1).arg2)).uri;
                File newFile = (File) arg2;
                MusicPickerActivity arg1Obj = ((MusicPickerActivity) ((ActivityContextHolder)((MultiTaskRunnable) arg1).arg1).activity);
                // Any earlier file at this path is deleted before the copy starts.
                if(newFile.exists()) {
                    newFile.delete();
                }
                // Copy the picked audio into the app's file; on failure fall through to the error toast
                copied: {
                    try {
                        InputStream inputStream = arg1Obj.getContentResolver().openInputStream(uri);
                        if (inputStream == null) {
                            if(inputStream != null) inputStream.close();
                            break copied;
                        }

                        FileOutputStream outputStream = null;
                        try {
                            outputStream = new FileOutputStream(newFile);
                            // Copies in 1024 byte chunks until read returns 0 or -1; for example,
                            // a 2500 byte file is written as 1024, 1024 and 452 bytes.
                            byte[] arr = new byte[1024];
                            while (true) {
                                int read = inputStream.read(arr);
                                if (read <= 0) {
                                    break;
                                }
                                outputStream.write(arr, 0, read);
                            }
                            outputStream.close();
                            inputStream.close();
                        } catch (Throwable ignored) {
                            try {
                                if (outputStream != null) outputStream.close();
                            } catch (Exception ignoredClose) {
                            }
                            inputStream.close();
                            break copied;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        break copied;
                    }

                    // Reached only after a finished copy; the same picker activity is read twice,
                    // once as a plain Context.
                    Context context = (MusicPickerActivity) ((ActivityContextHolder)((MultiTaskRunnable) arg1).arg1).activity;
                    MusicPickerActivity musicPickerActivity = ((MusicPickerActivity)((ActivityContextHolder)((MultiTaskRunnable) arg1).arg1).activity);
                    PrefManager prefManager = musicPickerActivity.prefManager;

                    // Stop any ongoing announcement and remove the fake call notification
                    ICallApplication application = (ICallApplication) context.getApplicationContext();
                    // The application's shared speech engine is created if missing, so stopTTS
                    // always has an instance to act on.
                    if (application.tts == null) {
                        application.tts = new TTSClass(application, new PrefManager(application));
                    }
                    application.tts.stopTTS();
                    ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(4241);

                    a0.c0_2 notificationService = new a0.c0_2(context);
                    String channelId = prefManager.getDefaultFakeChannelID();
                    // Channel deletion runs only on API 26 and later, where notification channels
                    // exist.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        notificationService.a.deleteNotificationChannel(channelId);
                    }

                    // The path is saved under PREF_FC_RINGTONE, and RESULT_OK with finish then
                    // hands control back, only after a successful copy.
                    musicPickerActivity.prefManager.setString("PREF_FC_RINGTONE", newFile.getAbsolutePath());
                    musicPickerActivity.setResult(Activity.RESULT_OK);
                    musicPickerActivity.finish();
                    // This break skips the toast, which runs only when the block was left through
                    // break copied.
                    break;
                }
                Toast.makeText(arg1Obj, "Something went wrong!", Toast.LENGTH_SHORT).show();
                break;
            }
            case 4: {
                File filesDir = ((MusicPickerActivity)((ActivityContextHolder) arg1).activity).getFilesDir();
                AudioModel model = (AudioModel) (arg2);
                // The name is fake_ring_tone plus the model's extension; with ".mp3" it is
                // fake_ring_tone.mp3, and a later pick with the same extension overwrites it.
                File file2 = new File(filesDir, "fake_ring_tone" + model.extension);
                ((MusicPickerActivity)((ActivityContextHolder) arg1).activity).runOnUiThread(new MultiTaskRunnable(this, 3, file2));
                break;
            }
            default: {
                ParentCallActivity parentCallActivity = ((ParentCallActivity) arg1);
                // Caller details are looked up only when no conference is active; otherwise the
                // screen is just refreshed.
                if (!parentCallActivity.conferenceActive) {
                    Call call = (Call) arg2;
                    String searchDisplayName = Utils.searchDisplayName(parentCallActivity, parentCallActivity.currentNumber);
                    PhoneAccountHandle phoneAccount = call.getDetails().getAccountHandle();
                    // The call's phone account handle is resolved to a SIM account through
                    // CallManager, and a null result is skipped.
                    PhoneAccount simAccount = CallManager.getSimAccount(parentCallActivity, phoneAccount);

                    if (simAccount != null) {
                        simAccount.getLabel().toString();
                    }

                    String displayImage = Utils.getDisplayImage(parentCallActivity, parentCallActivity.currentNumber);

                    // The second check means that a conference starting during the lookups leads
                    // to refreshUi instead of posting the name and image.
                    if (!parentCallActivity.conferenceActive) {
                        // The name and image are applied on the UI thread through UiRunnable with
                        // code 24, and this break skips refreshUi.
                        parentCallActivity.runOnUiThread(new UiRunnable(this, searchDisplayName, displayImage, 24));
                        break;
                    }
                }
                parentCallActivity.refreshUi();
            }
        }
    }
}
