package tasks;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.CallSchedulerActivity;
import com.zentelin.callscreen.icalldialer.service.CallScheduler;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;

import java.io.InputStream;

import app.ui.FakeCallConfigurator;
import app.ui.ImagePickResultCallback;
import app.ui.SelectContactClickListener2;

/**
 * Runnable whose job is selected by kind. 28 loads a picked contact's thumbnail for the fake-call
 * screen (run on a background thread); 29 fires the scheduled fake call once the timer ends.
 */
public final class BitmapTask implements Runnable {
    public final Object target;
    public final Object value;
    public final int kind;

    public BitmapTask(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 28: {
                // The thumbnail is a content Uri string. It is decoded here, off the main thread,
                // and shown on the main thread.
                ImagePickResultCallback callback = (ImagePickResultCallback) target;
                final FakeCallConfigurator configurator = ((SelectContactClickListener2) callback.target).fakeCallConfigurator;
                Bitmap bitmap = null;
                try (InputStream in = configurator.activity.getContentResolver().openInputStream(Uri.parse((String) value))) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final Bitmap photo = bitmap;
                configurator.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        configurator.photoBitmap = photo;
                        if (photo != null) {
                            configurator.photoView.setImageBitmap(photo);
                            configurator.deleteButton.setVisibility(View.VISIBLE);
                        } else {
                            configurator.hasPhoto = false;
                            configurator.deleteButton.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            }
            case 29: {
                // The timer is over: open the fake incoming-call screen in the saved style and end
                // the foreground service.
                CallScheduler service = (CallScheduler) target;
                PrefManager pref = (PrefManager) value;
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("screen", pref.getString("screen", "ios"));
                intent.setComponent(new ComponentName(service, CallSchedulerActivity.class));
                service.startActivity(intent);
                service.stopForeground(true);
                service.stopSelf();
                break;
            }
            default:
                break;
        }
    }
}
