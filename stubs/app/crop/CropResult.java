// Part of the image-cropper replacement (Android-Image-Cropper is served by no registry here): what the crop
// screen hands back under "CROP_IMAGE_EXTRA_RESULT": the source uri, the cropped image's uri (uri), the error
// if cropping failed, and the crop geometry. Its CREATOR is the app's app.messaging.ParcelCreator (kind 1),
// which reads the fields in the order writeToParcel writes them.
package app.crop;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.messaging.ParcelCreator;

public final class CropResult implements Parcelable {
    public static final Parcelable.Creator<CropResult> CREATOR = new ParcelCreator(1);

    public final Uri originalUri;
    public final Uri uri;
    public final Exception error;
    public final float[] cropPoints;
    public final Rect cropRect;
    public final Rect wholeImageRect;
    public final int rotation;
    public final int sampleSize;

    public CropResult(Uri originalUri, Uri uri, Exception error, float[] cropPoints, Rect cropRect,
                      Rect wholeImageRect, int rotation, int sampleSize) {
        this.originalUri = originalUri;
        this.uri = uri;
        this.error = error;
        this.cropPoints = cropPoints;
        this.cropRect = cropRect;
        this.wholeImageRect = wholeImageRect;
        this.rotation = rotation;
        this.sampleSize = sampleSize;
    }

    public Uri getUri() {
        return uri;
    }

    public boolean isSuccessful() {
        return error == null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(originalUri, flags);
        dest.writeParcelable(uri, flags);
        dest.writeSerializable(error);
        dest.writeFloatArray(cropPoints);
        dest.writeParcelable(cropRect, flags);
        dest.writeParcelable(wholeImageRect, flags);
        dest.writeInt(rotation);
        dest.writeInt(sampleSize);
    }
}
