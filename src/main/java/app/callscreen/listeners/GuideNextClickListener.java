/*
 * Advances the guide pager on click, and leaves the guide from page index 3. If no purchase is
 * stored, it shows a splash interstitial with a RestartMainListener; otherwise it opens
 * MainActivity and finishes the guide.
 */
package app.callscreen.listeners;

import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.zentelin.callscreen.icalldialer.activity.GuideActivity;
import com.zentelin.callscreen.icalldialer.activity.MainActivity;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class GuideNextClickListener implements View.OnClickListener {

    public final GuideActivity activity;

    public GuideNextClickListener(GuideActivity guideActivity) {
        activity = guideActivity;
    }

    @Override
    public final void onClick(View view) {
        GuideActivity activity = this.activity;
        if (activity.viewPager.getCurrentItem() == 3) {
            if (!Constant.getPurchaseValueFromPref(activity.activity)) {
                googleMasterOffline.getInstance().displaySplashInterstitial(activity, new RestartMainListener(this));
                return;
            } else {
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return;
            }
        }
        ViewPager2 viewPager22 = activity.viewPager;
        // Each tap moves three pages forward, so from page 0 the pager jumps to 3 and the next tap
        // leaves the guide.
        viewPager22.setCurrentItem(viewPager22.getCurrentItem() + 3);
    }
}
