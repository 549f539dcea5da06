// Stand-in for ActivityCompat under the app's name (a0.e): c = requestPermissions.
package a0;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class e_2 {

    private e_2() {
    }

    public static void c(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
