package androidx.fragment.app;

import themes.BackgroundFragment;
import themes.OnlineThemeFragment;

/**
 * Pager adapter of the wallpaper screen's tabs: page 0 (Photo) shows the online backgrounds,
 * page 1 (Video) the online video themes. tabCount is set by the screen from its tab layout and
 * is the page count.
 */
public class s0_2 extends FragmentStatePagerAdapter {
    public int tabCount;

    public s0_2(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return this.tabCount;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new BackgroundFragment();
        }
        return new OnlineThemeFragment();
    }
}
