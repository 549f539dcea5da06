package app.callscreen.listeners;

import android.view.View;
import android.view.animation.Animation;

import com.zentelin.callscreen.icalldialer.activity.MainActivity;

/**
 * Animation-end callback. For kind 0 it hides the main screen's keypad cancel
 * button and, when the text is not empty, shows it again and slides it in.
 */
public final class AnimationEndListener implements Animation.AnimationListener {

    /** 0 = MainActivity keypad cancel button; other kinds only read the text length. */
    public final int kind;

    public final androidx.appcompat.widget.f2_2 holder;
    public final CharSequence text;

    /**
     * text must be non-null, since both kinds call length() on it.
     */
    public AnimationEndListener(androidx.appcompat.widget.f2_2 holder, CharSequence text, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.text = text;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (kind) {
            case 0: {
                // For kind 0, the holder's host must be a MainActivity, or this cast throws
                // ClassCastException.
                MainActivity activity = (MainActivity) holder.b;
                // The button is always hidden first. Empty text leaves it gone, and only non-empty
                // text shows it again and slides it in.
                activity.keypadController.cancelButton.setVisibility(View.GONE);
                if (text.length() <= 0) return;
                activity.keypadController.cancelButton.setVisibility(View.VISIBLE);
                activity.keypadController.cancelButton.startAnimation(
                        activity.keypadController.slideInRightAnim);
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override public final void onAnimationRepeat(Animation animation) {}
    @Override public final void onAnimationStart(Animation animation) {}
}
