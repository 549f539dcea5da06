package pager;

import android.provider.Settings;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.GuideActivity;

/**
 * Page-change callback of the onboarding pager (kind 1, GuideActivity): "Skip" shows on the intro
 * pages only, and on the last (permission) page the next button is filled only once the overlay
 * and all permissions are granted.
 */
public final class ViewPager2Callback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object target;

    public ViewPager2Callback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPageSelected(int position) {
        if (kind != 1) {
            return;
        }
        GuideActivity activity = (GuideActivity) target;
        int last = activity.pagerAdapter != null && activity.pagerAdapter.guideItems != null ? activity.pagerAdapter.guideItems.size() - 1 : 3;
        if (activity.skipButton != null) {
            activity.skipButton.setVisibility(position < last ? View.VISIBLE : View.INVISIBLE);
        }
        if (activity.nextButton != null) {
            if (position < last || (Settings.canDrawOverlays(activity) && GuideActivity.hasAllPermissions(activity))) {
                activity.nextButton.setBackgroundResource(R.drawable.dialer_fill_color);
            } else {
                activity.nextButton.setBackgroundResource(0);
            }
        }
    }
}
