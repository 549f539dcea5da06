// Stand-in for AndroidX ViewCompat under the app's name (l0.h0): k(view) = postInvalidateOnAnimation.
package l0;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class h0_2 {
    private h0_2() {
    }

    public static void k(View view) {
        ViewCompat.postInvalidateOnAnimation(view);
    }
}
