// Not a stand-in: reaches the package-private collapsed size and padding of Material's real
// ExtendedFloatingActionButton, which the merged size strategy in
// app.ui2.UiDelegate reads.
package com.google.android.material.floatingactionbutton;

public final class ExtendedFabAccess {
    private ExtendedFabAccess() {
    }

    public static int collapsedSize(ExtendedFloatingActionButton button) {
        return button.getCollapsedSize();
    }

    public static int collapsedPadding(ExtendedFloatingActionButton button) {
        return button.getCollapsedPadding();
    }
}
