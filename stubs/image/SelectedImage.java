// Part of the image-cropper replacement: the holder (image.SelectedImage) of the bitmap the
// user picked, which the crop screen (newcrop.CropActivity) reads. Whoever picks an image sets it.
package image;

import android.graphics.Bitmap;

public final class SelectedImage {
    public static Bitmap bitmap;

    private SelectedImage() {
    }
}
