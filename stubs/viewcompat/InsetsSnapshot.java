// Stand-in for AndroidX WindowInsetsCompat under the app's name: wraps the served class.
package viewcompat;

import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets as a view receives them, wrapping AndroidX WindowInsetsCompat. The get*Inset
 * methods give the system-window insets; impl gives them as one EdgeInsets and consumes them.
 */
public final class InsetsSnapshot {
    public final WindowInsetsCompat insets;
    public final InsetsImpl impl;

    public InsetsSnapshot(WindowInsetsCompat insets) {
        this.insets = insets;
        this.impl = new InsetsImpl(this);
    }

    public int getLeftInset() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getTopInset() {
        return insets.getSystemWindowInsetTop();
    }

    public int getRightInset() {
        return insets.getSystemWindowInsetRight();
    }

    public int getBottomInset() {
        return insets.getSystemWindowInsetBottom();
    }
}
