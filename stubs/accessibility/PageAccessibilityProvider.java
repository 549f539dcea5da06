// Stand-in for ViewPager2's page-aware accessibility provider under the app's name.
package accessibility;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Accessibility support of a pager: holds the pager its page actions move.
 */
public class PageAccessibilityProvider {
    public ViewPager2 viewPager;

    public PageAccessibilityProvider(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }
}
