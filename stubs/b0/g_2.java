// Stand-in for ContextCompat under the app's name (b0.g): a (field) is its lock object,
// a(Context, String) = checkSelfPermission.
package b0;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class g_2 {
    public static final Object a = new Object();

    private g_2() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
