package androidx.appcompat.widget;

import android.animation.Animator;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Success;

import app.ui.DialerKeypad;

/**
 * Animation listener shared by several screens. kind picks the object held in target:
 * <ul>
 *   <li><b>10</b> — CallLogActivity and <b>13</b> — RecentCallsView: a call-log frame fading in;
 *   the frame is made visible before the fade starts, so its end needs nothing more</li>
 *   <li><b>11</b> — {@link Success}: the loading animation has played; it gives way to the success
 *   animation</li>
 *   <li><b>12</b> — {@link DialerKeypad}: the in-call pad has slid out; it is hidden and the call
 *   screen shows again</li>
 * </ul>
 */
public final class d_2 implements Animator.AnimatorListener {
    public final int kind;
    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 11: {
                Success success = (Success) this.target;
                success.loadingAnimation.setVisibility(View.GONE);
                success.successAnimation.setVisibility(View.VISIBLE);
                success.successAnimation.playAnimation();
                return;
            }
            case 12:
                ((DialerKeypad) this.target).hide();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
