// Stand-in for ViewDragHelper.Callback (androidx.customview) under the name the app gives it:
// clampViewPositionHorizontal(child, left) is the library's three-argument method without the
// unused dx.
package callback;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

public abstract class DragCallback extends ViewDragHelper.Callback {

    public int clampViewPositionHorizontal(View child, int left) {
        return super.clampViewPositionHorizontal(child, left, 0);
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        return clampViewPositionHorizontal(child, left);
    }
}
