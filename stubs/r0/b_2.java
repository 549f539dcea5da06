// Stand-in for AndroidX ExploreByTouchHelper under the app's name (r0.b): the real helper, its abstract
// members handed on to the app's short names: n = getVirtualViewAt, o = getVisibleVirtualViews,
// u = onPopulateNodeForVirtualView (node wrapped as m0.g_2), s = onPerformActionForVirtualView.
package r0;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import java.util.ArrayList;
import java.util.List;

import m0.g_2;

public abstract class b_2 extends ExploreByTouchHelper {
    public b_2(View host) {
        super(host);
    }

    public abstract int n(float x, float y);

    public abstract void o(ArrayList virtualViewIds);

    public abstract boolean s(int virtualViewId, int action, Bundle arguments);

    public abstract void u(int virtualViewId, g_2 node);

    /** invalidateVirtualView */
    public final void p(int virtualViewId) {
        invalidateVirtualView(virtualViewId);
    }

    @Override
    protected int getVirtualViewAt(float x, float y) {
        int id = n(x, y);
        return id == -1 ? ExploreByTouchHelper.INVALID_ID : id;
    }

    @Override
    protected void getVisibleVirtualViews(List<Integer> virtualViewIds) {
        ArrayList ids = new ArrayList();
        o(ids);
        virtualViewIds.addAll(ids);
    }

    @Override
    protected void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
        u(virtualViewId, new g_2(node));
    }

    @Override
    protected boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        return s(virtualViewId, action, arguments);
    }
}
