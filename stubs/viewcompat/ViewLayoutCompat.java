// Stand-in for AndroidX ViewCompat.getLayoutDirection under the app's name: hands the call on to ViewCompat.
package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewLayoutCompat {
    private ViewLayoutCompat() {
    }

    public static int getLayoutDirection(View view) {
        return ViewCompat.getLayoutDirection(view);
    }
}
