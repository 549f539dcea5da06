// Part of the image-cropper replacement (Android-Image-Cropper is served by no registry here): the options a
// crop request carries to the crop screen (com.theartofdev.edmodo.cropper.CropImageActivity), with the
// library's defaults. Its CREATOR is the app's app.messaging.ParcelCreator (kind 2), which reads the fields in
// the order writeToParcel writes them. shape is another name the app uses for cropShape (shape wins if set).
package app.crop;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.messaging.ParcelCreator;

/**
 * Holds crop settings as public fields with defaults, checks them in validate and flattens them in
 * writeToParcel; a field added there must be read at the same point by ParcelCreator.
 */
public final class CropOptions implements Parcelable {
    public static final Parcelable.Creator<CropOptions> CREATOR = new ParcelCreator(2);

    public CropShape cropShape = CropShape.RECTANGLE;
    public CropShape shape;
    /**
     * The radii, thicknesses, lengths and minimum window sizes here are raw numbers, while the
     * library's options convert these defaults from dp to pixels with the display metrics.
     */
    public float snapRadius = 3f;
    public float touchRadius = 24f;
    public CropGuidelines guidelines = CropGuidelines.ON_TOUCH;
    public CropScaleType scaleType = CropScaleType.FIT_CENTER;
    public boolean showCropOverlay = true;
    public boolean showProgressBar = true;
    public boolean autoZoomEnabled = true;
    public boolean multiTouchEnabled;
    public int maxZoom = 4;
    public float initialCropWindowPaddingRatio = 0.1f;
    public boolean fixAspectRatio;
    public int aspectRatioX = 1;
    public int aspectRatioY = 1;
    public float borderLineThickness = 3f;
    public int borderLineColor = Color.argb(170, 255, 255, 255);
    public float borderCornerThickness = 2f;
    public float borderCornerOffset = 5f;
    public float borderCornerLength = 14f;
    public int borderCornerColor = Color.WHITE;
    public float guidelinesThickness = 1f;
    public int guidelinesColor = Color.argb(170, 255, 255, 255);
    public int backgroundColor = Color.argb(119, 0, 0, 0);
    public int minCropWindowWidth = 42;
    public int minCropWindowHeight = 42;
    public int minCropResultWidth = 40;
    public int minCropResultHeight = 40;
    public int maxCropResultWidth = 99999;
    public int maxCropResultHeight = 99999;
    public CharSequence activityTitle = "";
    public int activityMenuIconColor;
    public Uri outputUri = Uri.EMPTY;
    public Bitmap.CompressFormat outputCompressFormat = Bitmap.CompressFormat.JPEG;
    public int outputCompressQuality = 90;
    public int outputRequestWidth;
    public int outputRequestHeight;
    /** The requested-size mode (an enum of the app's; ordinal 0 = none). */
    public Object outputRequestSizeOptions;
    public boolean noOutputImage;
    public Rect initialCropWindowRectangle;
    public int initialRotation = -1;
    public boolean allowRotation = true;
    public boolean allowFlipping = true;
    public boolean allowCounterRotation;
    public int rotationDegrees = 90;
    public boolean flipHorizontally;
    public boolean flipVertically;
    public CharSequence cropMenuCropButtonTitle;
    public int cropMenuCropButtonIcon;

    public CropOptions(int unused) {
    }

    /** The shape in force: shape if the caller set it, else cropShape. */
    public CropShape effectiveShape() {
        return shape != null ? shape : cropShape != null ? cropShape : CropShape.RECTANGLE;
    }

    /** Throws IllegalArgumentException for values the cropper cannot use. */
    public void validate() {
        if (maxZoom < 0) {
            throw new IllegalArgumentException("Cannot set max zoom to a number < 1");
        }
        if (touchRadius < 0) {
            throw new IllegalArgumentException("Cannot set touch radius value to a number <= 0 ");
        }
        if (initialCropWindowPaddingRatio < 0 || initialCropWindowPaddingRatio >= 0.5) {
            throw new IllegalArgumentException("Cannot set initial crop window padding value to a number < 0 or >= 0.5");
        }
        if (aspectRatioX <= 0 || aspectRatioY <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
        if (minCropResultWidth > maxCropResultWidth || minCropResultHeight > maxCropResultHeight) {
            throw new IllegalArgumentException("Cannot set min crop result size larger than max crop result size");
        }
        if (outputRequestWidth < 0 || outputRequestHeight < 0) {
            throw new IllegalArgumentException("Cannot set request width/height value to a number < 0 ");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(effectiveShape().ordinal());
        dest.writeFloat(snapRadius);
        dest.writeFloat(touchRadius);
        dest.writeInt(guidelines.ordinal());
        dest.writeInt(scaleType.ordinal());
        dest.writeByte((byte) (showCropOverlay ? 1 : 0));
        dest.writeByte((byte) (showProgressBar ? 1 : 0));
        dest.writeByte((byte) (autoZoomEnabled ? 1 : 0));
        dest.writeByte((byte) (multiTouchEnabled ? 1 : 0));
        dest.writeInt(maxZoom);
        dest.writeFloat(initialCropWindowPaddingRatio);
        dest.writeByte((byte) (fixAspectRatio ? 1 : 0));
        dest.writeInt(aspectRatioX);
        dest.writeInt(aspectRatioY);
        dest.writeFloat(borderLineThickness);
        dest.writeInt(borderLineColor);
        dest.writeFloat(borderCornerThickness);
        dest.writeFloat(borderCornerOffset);
        dest.writeFloat(borderCornerLength);
        dest.writeInt(borderCornerColor);
        dest.writeFloat(guidelinesThickness);
        dest.writeInt(guidelinesColor);
        dest.writeInt(backgroundColor);
        dest.writeInt(minCropWindowWidth);
        dest.writeInt(minCropWindowHeight);
        dest.writeInt(minCropResultWidth);
        dest.writeInt(minCropResultHeight);
        dest.writeInt(maxCropResultWidth);
        dest.writeInt(maxCropResultHeight);
        TextUtils.writeToParcel(activityTitle, dest, flags);
        dest.writeInt(activityMenuIconColor);
        dest.writeParcelable(outputUri, flags);
        dest.writeString(outputCompressFormat.name());
        dest.writeInt(outputCompressQuality);
        dest.writeInt(outputRequestWidth);
        dest.writeInt(outputRequestHeight);
        // Anything that is not an enum, including null, is written as ordinal 0.
        dest.writeInt(outputRequestSizeOptions instanceof Enum ? ((Enum<?>) outputRequestSizeOptions).ordinal() : 0);
        dest.writeByte((byte) (noOutputImage ? 1 : 0));
        dest.writeParcelable(initialCropWindowRectangle, flags);
        dest.writeInt(initialRotation);
        dest.writeByte((byte) (allowRotation ? 1 : 0));
        dest.writeByte((byte) (allowFlipping ? 1 : 0));
        dest.writeByte((byte) (allowCounterRotation ? 1 : 0));
        dest.writeInt(rotationDegrees);
        dest.writeByte((byte) (flipHorizontally ? 1 : 0));
        dest.writeByte((byte) (flipVertically ? 1 : 0));
        TextUtils.writeToParcel(cropMenuCropButtonTitle, dest, flags);
        dest.writeInt(cropMenuCropButtonIcon);
    }
}
