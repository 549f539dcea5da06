// Stand-in for AndroidX ViewCompat.postOnAnimation under the app's name: hands the call on to ViewCompat.
package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewAnimationCompat {
    private ViewAnimationCompat() {
    }

    public static void postOnAnimation(View view, Runnable action) {
        ViewCompat.postOnAnimation(view, action);
    }
}
