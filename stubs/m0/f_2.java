// Stand-in for AndroidX AccessibilityActionCompat constants under the app's name (m0.f):
// o = ACTION_SET_PROGRESS.
package m0;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class f_2 {
    public static final AccessibilityNodeInfoCompat.AccessibilityActionCompat o =
            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SET_PROGRESS;

    private f_2() {
    }
}
