package androidx.appcompat.widget;

import android.app.Activity;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.View;

import com.zentelin.callscreen.icalldialer.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The fake-call screen's ringtone choice: a is the activity, b its result holder, n its
 * PrefManager, m and j the "default" and "custom" rows, f and e their check marks. m(mark) ticks
 * one choice and clears the other; h(file) puts the device's default ringtone into the app's
 * default ringtone file. a(Class) hands out the held activity to code that asks for a Context.
 */
public final class o3_2 {
    public Object a;
    public Object b;
    public Object e;
    public Object f;
    public Object j;
    public Object m;
    public Object n;

    public final Object a(Class type) {
        return type.isInstance(this.a) ? this.a : null;
    }

    public final void m(AppCompatImageView mark) {
        AppCompatImageView other = (AppCompatImageView) (mark == this.f ? this.e : this.f);
        mark.setImageResource(R.drawable.check_green);
        mark.setVisibility(View.VISIBLE);
        if (other != null && other != mark) {
            other.setVisibility(View.INVISIBLE);
        }
    }

    // An existing file is kept; without a default ringtone, or on any read/write error, the file
    // is left as it is.
    public final void h(File file) {
        if (file.exists()) {
            return;
        }
        Context context = (Activity) this.a;
        Uri uri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE);
        if (uri == null) {
            return;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                file.delete();
                return;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            file.delete();
        }
    }
}
