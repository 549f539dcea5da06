// Stand-in for AndroidX ContextCompat under the app's name (o1.f): a(context, permission) = checkSelfPermission.
package o1;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class f_2 {
    private f_2() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
