// Stand-in for AndroidX ViewCompat's layout-direction calls under the app's name.
package viewcompat;

import android.view.View;

/**
 * Layout-direction helpers for views.
 */
public final class LayoutDirectionHelper {
    private LayoutDirectionHelper() {
    }

    /** 0 left-to-right, 1 right-to-left. */
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }

    public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
        view.setPaddingRelative(start, top, end, bottom);
    }
}
