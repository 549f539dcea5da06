/*
 * Next-button handler for the onboarding pager. The activity's init flag lets only a click made
 * while it is false advance the page, and that click sets it to true. On reaching page 3, a toast
 * is shown if the app is not the default dialer; MainActivity is opened directly when
 * Constant.getPurchaseValueFromPref returns true; otherwise a splash interstitial runs and
 * SplashCallbackListener opens MainActivity. Every click, advancing or not, posts an
 * androidx.activity.d_2 task 1000 ms later.
 */
package app.callscreen.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.activity.GuideActivity;
import com.zentelin.callscreen.icalldialer.activity.MainActivity;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

public final class GuideNextListener implements View.OnClickListener {
    public final GuideActivity activity;

    public GuideNextListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.init) {
            activity.init = true;
            activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() + 1);
            // The page is read after setCurrentItem, so this branch runs on the click that lands
            // on page 3, for example moving from page 2.
            if (activity.viewPager.getCurrentItem() == 3) {
                if (!Utils.isDefaultDialer(activity)) {
                    Toast.makeText(activity, "Allow permissions to get full access of app", 0).show();
                } else if (Constant.getPurchaseValueFromPref(activity.activity)) {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                } else {
                    googleMasterOffline.getInstance().displaySplashInterstitial(this.activity,new SplashCallbackListener(this));
                }
            }
        }
        new Handler().postDelayed(new androidx.activity.d_2(29, this), 1000);
    }
}
