// Part of the image-cropper replacement (Android-Image-Cropper is served by no registry here): the crop
// request builder (the library's CropImage.ActivityBuilder). options holds the app.crop.CropOptions the caller
// fills; getIntent opens the crop screen on the source image with them. The screen answers with
// "CROP_IMAGE_EXTRA_RESULT" (an app.crop.CropResult).
package imagecrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.crop.CropOptions;

import com.theartofdev.edmodo.cropper.CropImageActivity;

public class CropBuilder {
    public final Uri source;
    public final Object options;

    public CropBuilder(Uri source, int unused) {
        this.source = source;
        this.options = new CropOptions(0);
    }

    public Intent getIntent(Context context) {
        CropOptions cropOptions = (CropOptions) options;
        cropOptions.validate();
        Intent intent = new Intent(context, CropImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(CropImageActivity.EXTRA_SOURCE, source);
        bundle.putParcelable(CropImageActivity.EXTRA_OPTIONS, cropOptions);
        intent.putExtra(CropImageActivity.EXTRA_BUNDLE, bundle);
        return intent;
    }
}
