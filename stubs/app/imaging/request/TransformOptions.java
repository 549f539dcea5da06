// Stand-in for Glide's RequestOptions.bitmapTransform(...) under the app's name
// (app.imaging.request.TransformOptions.of): options that apply one bitmap transformation.
package app.imaging.request;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

public final class TransformOptions {

    private TransformOptions() {
    }

    public static RequestOptions of(Transformation<Bitmap> transformation) {
        return RequestOptions.bitmapTransform(transformation);
    }
}
