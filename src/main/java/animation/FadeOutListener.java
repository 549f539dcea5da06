package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends a fade-out: once the alpha animation finishes the faded view is removed from the layout
 * (GONE). owner is the screen that started it, kind names that screen (3 the call log, 4 the
 * recents tab).
 */
public final class FadeOutListener extends AnimatorListenerAdapter {
    public final Object owner;
    public final int kind;
    public final View view;

    public FadeOutListener(Object owner, int kind, View view) {
        this.owner = owner;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.view.setVisibility(View.GONE);
    }
}
