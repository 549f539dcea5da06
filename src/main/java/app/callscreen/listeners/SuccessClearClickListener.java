/*
 * Leaves the Success screen. It first stops both of its Lottie animations and clears their
 * drawables, then calls onBackPressed.
 */
package app.callscreen.listeners;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.zentelin.callscreen.icalldialer.activity.Success;

public final class SuccessClearClickListener implements View.OnClickListener {

    public final Success activity;

    public SuccessClearClickListener(Success activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Success activity = this.activity;
        LottieAnimationView successAnimation = activity.successAnimation;
        // Each animation is cancelled before its drawable is set to null, so no frame update runs
        // against a cleared image.
        successAnimation.cancelAnimation();
        activity.successAnimation.setImageDrawable(null);
        LottieAnimationView loadingAnimation = activity.loadingAnimation;
        loadingAnimation.cancelAnimation();
        activity.loadingAnimation.setImageDrawable(null);
        // Backing out comes last, after both animations are stopped.
        activity.onBackPressed();
    }
}
