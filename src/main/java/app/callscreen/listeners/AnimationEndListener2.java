/*
 * Animation listener that closes the call-info dialog activity when an animation ends and turns
 * off its exit transition. Start and repeat events are ignored.
 */
package app.callscreen.listeners;

import android.view.animation.Animation;

import com.zentelin.callscreen.icalldialer.activity.Activity_Callinfo_Dailog;

public final class AnimationEndListener2 implements Animation.AnimationListener {
    public final Activity_Callinfo_Dailog activity;

    public AnimationEndListener2(Activity_Callinfo_Dailog activity_Callinfo_Dailog) {
        this.activity = activity_Callinfo_Dailog;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.activity.finish();
        // Passing 0 for both resources turns off the default exit transition, so the finished
        // animation is the last motion the user sees.
        this.activity.overridePendingTransition(0, 0);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
