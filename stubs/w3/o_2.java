// Stand-in for Glide's DownsampleStrategy constants under the app's name (w3.o): b = CENTER_OUTSIDE,
// the strategy Glide pairs with CenterCrop (w3.j_2) in optionalCenterCrop().
package w3;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class o_2 {
    public static final DownsampleStrategy b = DownsampleStrategy.CENTER_OUTSIDE;

    private o_2() {
    }
}
