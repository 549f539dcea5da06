// Reaches SwipeDismissBehavior's package-private drag helper (material), which the app's
// settle runnable read directly as field a: wrapped in the app's DragHelper, or null when the
// behavior has none yet.
package com.google.android.material.behavior;

import drag.DragHelper;

public final class SwipeDismissAccess {
    private SwipeDismissAccess() {
    }

    public static DragHelper a(SwipeDismissBehavior behavior) {
        return behavior.viewDragHelper == null ? null : new DragHelper(behavior.viewDragHelper);
    }
}
