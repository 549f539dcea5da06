// Part of the image-cropper replacement: the crop request builder under the other name the app uses for it
// (see imagecrop.CropBuilder); buildIntent is its getIntent.
package builder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import imagecrop.CropBuilder;

public class CropIntentBuilder extends CropBuilder {
    public CropIntentBuilder(Uri source, int unused) {
        super(source, unused);
    }

    public Intent buildIntent(Context context) {
        return getIntent(context);
    }
}
