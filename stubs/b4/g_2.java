// Stand-in for Glide's RequestOptions statics under the app's name (b4.g): u =
// bitmapTransform (options applying one bitmap transformation).
package b4;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

public final class g_2 {

    private g_2() {
    }

    public static RequestOptions u(Transformation<Bitmap> transformation) {
        return RequestOptions.bitmapTransform(transformation);
    }
}
