/*
 * Rebuilds one of three types from a Parcel, chosen by type: 0 gives BundleParcelable, 1 gives
 * CropResult, and any other value gives CropOptions. BundleParcelable is read as a framed object
 * with numbered fields, so unknown fields are skipped. The crop types are read positionally with
 * no framing, so every read must follow the exact order in which the parcel was written. newArray
 * uses the same type switch to create arrays of the matching class.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.crop.CropGuidelines;
import app.crop.CropOptions;
import app.crop.CropResult;
import app.crop.CropScaleType;
import app.crop.CropShape;
import app.enums.EnumOrdinals;
import app.parcel.reading.ParcelReader;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Chooses the branch in both createFromParcel and newArray, so one creator instance always
     * produces a single class.
     */
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        Bundle bundle = null;
        switch (this.type) {
            case 0:
                // The returned value is the data position where the object ends, and fields are
                // read until the position reaches it.
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The cast to char keeps the low 16 bits of the header as the field number.
                    // Field 2 is the bundle that BundleParcelable writes. If the field is missing,
                    // bundle stays null.
                    if (((char) header) == 2) {
                        bundle = ParcelReader.createBundle(parcel, header);
                    } else {
                        ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                // Checks that reading stopped exactly at the object's end position.
                ParcelReader.ensureAtEnd(parcel, end);
                return new BundleParcelable(bundle);
            case 1:
                // Java evaluates arguments left to right, so the reads happen in this order: two
                // Uris, an exception, a float array, two Rects, then two ints.
                return new CropResult((Uri) parcel.readParcelable(Uri.class.getClassLoader()), (Uri) parcel.readParcelable(Uri.class.getClassLoader()), (Exception) parcel.readSerializable(), parcel.createFloatArray(), (Rect) parcel.readParcelable(Rect.class.getClassLoader()), (Rect) parcel.readParcelable(Rect.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            default:
                CropOptions options = new CropOptions(0);
                // Enums are stored as ordinals. Reordering the constants of CropShape,
                // CropGuidelines or CropScaleType changes what old parcels mean, and an
                // out-of-range ordinal throws ArrayIndexOutOfBoundsException.
                options.cropShape = CropShape.values()[parcel.readInt()];
                options.snapRadius = parcel.readFloat();
                options.touchRadius = parcel.readFloat();
                options.guidelines = CropGuidelines.values()[parcel.readInt()];
                options.scaleType = CropScaleType.values()[parcel.readInt()];
                // Each boolean is a single byte, and any nonzero byte means true.
                options.showCropOverlay = parcel.readByte() != 0;
                options.showProgressBar = parcel.readByte() != 0;
                options.autoZoomEnabled = parcel.readByte() != 0;
                options.multiTouchEnabled = parcel.readByte() != 0;
                options.maxZoom = parcel.readInt();
                options.initialCropWindowPaddingRatio = parcel.readFloat();
                options.fixAspectRatio = parcel.readByte() != 0;
                options.aspectRatioX = parcel.readInt();
                options.aspectRatioY = parcel.readInt();
                options.borderLineThickness = parcel.readFloat();
                options.borderLineColor = parcel.readInt();
                options.borderCornerThickness = parcel.readFloat();
                options.borderCornerOffset = parcel.readFloat();
                options.borderCornerLength = parcel.readFloat();
                options.borderCornerColor = parcel.readInt();
                options.guidelinesThickness = parcel.readFloat();
                options.guidelinesColor = parcel.readInt();
                options.backgroundColor = parcel.readInt();
                options.minCropWindowWidth = parcel.readInt();
                options.minCropWindowHeight = parcel.readInt();
                options.minCropResultWidth = parcel.readInt();
                options.minCropResultHeight = parcel.readInt();
                options.maxCropResultWidth = parcel.readInt();
                options.maxCropResultHeight = parcel.readInt();
                // CHAR_SEQUENCE_CREATOR reads the title as a CharSequence that may carry text
                // styling.
                options.activityTitle = (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
                options.activityMenuIconColor = parcel.readInt();
                options.outputUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
                // The format is stored by name. valueOf throws IllegalArgumentException for an
                // unknown name and NullPointerException for a null string.
                options.outputCompressFormat = Bitmap.CompressFormat.valueOf(parcel.readString());
                options.outputCompressQuality = parcel.readInt();
                options.outputRequestWidth = parcel.readInt();
                options.outputRequestHeight = parcel.readInt();
                options.outputRequestSizeOptions = EnumOrdinals.of(5)[parcel.readInt()];
                options.noOutputImage = parcel.readByte() != 0;
                options.initialCropWindowRectangle = (Rect) parcel.readParcelable(Rect.class.getClassLoader());
                options.initialRotation = parcel.readInt();
                options.allowRotation = parcel.readByte() != 0;
                options.allowFlipping = parcel.readByte() != 0;
                options.allowCounterRotation = parcel.readByte() != 0;
                options.rotationDegrees = parcel.readInt();
                options.flipHorizontally = parcel.readByte() != 0;
                options.flipVertically = parcel.readByte() != 0;
                options.cropMenuCropButtonTitle = (CharSequence) TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
                options.cropMenuCropButtonIcon = parcel.readInt();
                return options;
        }
    }

    @Override
    public Object[] newArray(int size) {
        int kind = this.type;
        // Uses the same type switch as createFromParcel, so an array from this creator matches the
        // objects it builds.
        if (kind == 0) {
            return new BundleParcelable[size];
        }
        if (kind == 1) {
            return new CropResult[size];
        }
        return new CropOptions[size];
    }
}
