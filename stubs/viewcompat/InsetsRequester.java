// Stand-in for AndroidX ViewCompat.requestApplyInsets under the app's name.
package viewcompat;

import android.view.View;

/**
 * Asks for the window insets to be dispatched to a view again.
 */
public final class InsetsRequester {
    private InsetsRequester() {
    }

    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }
}
