// Stand-in for Glide's DownsampleStrategy constants under the app's name: avatarStrategy is CENTER_INSIDE,
// the strategy Glide pairs with CircleCrop.
package scaling;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class ScaleStrategy {
    public static final DownsampleStrategy avatarStrategy = DownsampleStrategy.CENTER_INSIDE;

    private ScaleStrategy() {
    }
}
