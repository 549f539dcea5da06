// Not a stand-in: reaches the package-private members of Material's real ScrimInsetsFrameLayout
// (insets, insetForeground, onInsetsChanged) that the merged listener in
// app.ui2.UiDelegate read under the short names b, a and a(...).
package com.google.android.material.internal;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.view.WindowInsetsCompat;

public final class ScrimInsetsAccess {
    private ScrimInsetsAccess() {
    }

    public static Rect insets(ScrimInsetsFrameLayout layout) {
        return layout.insets;
    }

    public static void setInsets(ScrimInsetsFrameLayout layout, Rect insets) {
        layout.insets = insets;
    }

    public static Drawable foreground(ScrimInsetsFrameLayout layout) {
        return layout.insetForeground;
    }

    public static void onInsetsChanged(ScrimInsetsFrameLayout layout, WindowInsetsCompat insets) {
        layout.onInsetsChanged(insets);
    }
}
