// Stand-in for Glide's RequestOptions (as in circleCropTransform()) under the app's name.
// transform(strategy, t) hands on to downsample(strategy) + transform(t); cachedOptions is the shared instance,
// locked/autoLock mirror lock()/autoClone() state set by the caller.
package imaging;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

public class TransformOptions extends RequestOptions {
    public static TransformOptions cachedOptions;
    public boolean locked;
    public boolean autoLock;

    public TransformOptions transform(DownsampleStrategy strategy, Transformation<Bitmap> transformation) {
        downsample(strategy);
        transform(transformation);
        return this;
    }
}
