package j7;

import com.google.android.material.tabs.TabLayout;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.WallpaperActivity;

/**
 * Tab listener of a tabbed screen. kind picks the screen held in target:
 * <ul>
 *   <li><b>1</b> — {@link WallpaperActivity}: the pager follows the selected tab, and only the
 *   selected tab's label keeps the highlighted background</li>
 * </ul>
 */
public final class j_2 implements TabLayout.OnTabSelectedListener {
    public final Object target;
    public final int kind;

    public j_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        WallpaperActivity activity = (WallpaperActivity) this.target;
        int position = tab.getPosition();
        activity.viewPager.setCurrentItem(position);
        activity.photoTabText.setBackgroundResource(position == 0 ? R.drawable.selected_bg : 0);
        activity.videoTabText.setBackgroundResource(position == 1 ? R.drawable.selected_bg : 0);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    // One listener per screen and kind: the screen checks the tab layout's listeners with
    // contains() before adding, so an equal listener is not added twice.
    @Override
    public final boolean equals(Object o) {
        return o instanceof j_2 && ((j_2) o).target == this.target && ((j_2) o).kind == this.kind;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.target) * 31 + this.kind;
    }
}
