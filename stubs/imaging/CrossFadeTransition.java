// Stand-in for Glide's DrawableTransitionOptions.withCrossFade() under the app's name: transition options
// whose factory is Glide's DrawableCrossFadeFactory (the real DrawableTransitionOptions is final).
package imaging;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public final class CrossFadeTransition extends TransitionOptions<CrossFadeTransition, Drawable> {
    public CrossFadeTransition() {
        transition(new DrawableCrossFadeFactory.Builder().build());
    }
}
