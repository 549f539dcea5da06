// Stand-in for AndroidX WindowInsetsCompat.Impl under the app's name.
package viewcompat;

import androidx.core.graphics.Insets;

import graphics.EdgeInsets;

/**
 * The insets behind an InsetsSnapshot: getInsets gives the system-window insets as EdgeInsets,
 * consumeInsets returns a snapshot with them consumed (WindowInsetsCompat.Impl).
 */
public final class InsetsImpl {
    public final InsetsSnapshot owner;

    public InsetsImpl(InsetsSnapshot owner) {
        this.owner = owner;
    }

    public EdgeInsets getInsets() {
        Insets insets = owner.insets.getSystemWindowInsets();
        return new EdgeInsets(insets.left, insets.top, insets.right, insets.bottom);
    }

    public InsetsSnapshot consumeInsets() {
        return new InsetsSnapshot(owner.insets.consumeSystemWindowInsets());
    }
}
