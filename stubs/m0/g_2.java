// Stand-in for AndroidX AccessibilityNodeInfoCompat under the app's name (m0.g): wraps a real node;
// a = the platform node, a(action) / b(action) = addAction, g(name) = setClassName.
package m0;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class g_2 {
    public final AccessibilityNodeInfoCompat compat;
    public final AccessibilityNodeInfo a;

    public g_2(AccessibilityNodeInfoCompat compat) {
        this.compat = compat;
        this.a = compat.unwrap();
    }

    public void a(int action) {
        compat.addAction(action);
    }

    public void b(AccessibilityNodeInfoCompat.AccessibilityActionCompat action) {
        compat.addAction(action);
    }

    public void g(CharSequence className) {
        compat.setClassName(className);
    }
}
