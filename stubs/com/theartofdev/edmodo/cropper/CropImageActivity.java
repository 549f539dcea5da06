// Working replacement for Android-Image-Cropper's CropImageActivity (no registry here serves the library):
// the crop screen a crop request (imagecrop.CropBuilder) opens. It shows the source image in a
// CropImageView with the request's aspect ratio and shape, rotate and crop buttons; Crop writes the cropped
// image to the request's outputUri (or a cache file) and answers RESULT_OK with "CROP_IMAGE_EXTRA_RESULT"
// (an app.crop.CropResult); an image that cannot be read answers 204 with the error.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

import app.crop.CropGuidelines;
import app.crop.CropOptions;
import app.crop.CropResult;
import app.crop.CropShape;

/**
 * Crops on the main thread through getCroppedImage and a plain row of Rotate and Crop buttons,
 * where the library crops in the background from a menu that can also flip.
 */
public class CropImageActivity extends Activity {
    public static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    public static final String EXTRA_OPTIONS = "CROP_IMAGE_EXTRA_OPTIONS";
    public static final String EXTRA_BUNDLE = "CROP_IMAGE_EXTRA_BUNDLE";
    public static final String EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";
    public static final int RESULT_ERROR_CODE = 204;

    public CropImageView cropImageView;
    private Uri source;
    private CropOptions options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra(EXTRA_BUNDLE);
        source = bundle == null ? null : (Uri) bundle.getParcelable(EXTRA_SOURCE);
        options = bundle == null ? null : (CropOptions) bundle.getParcelable(EXTRA_OPTIONS);
        if (options == null) {
            options = new CropOptions(0);
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        cropImageView = new CropImageView(this);
        root.addView(cropImageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout buttons = new LinearLayout(this);
        buttons.setGravity(Gravity.END);
        if (options.allowRotation) {
            Button rotate = new Button(this);
            rotate.setText("Rotate");
            rotate.setOnClickListener(v -> cropImageView.e(options.rotationDegrees));
            buttons.addView(rotate);
        }
        Button crop = new Button(this);
        crop.setText(options.cropMenuCropButtonTitle != null ? options.cropMenuCropButtonTitle : "Crop");
        crop.setOnClickListener(v -> cropAndFinish());
        buttons.addView(crop);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        if (options.fixAspectRatio) {
            cropImageView.setAspectRatio(options.aspectRatioX, options.aspectRatioY);
        }
        cropImageView.setCropShapeOval(options.effectiveShape() == CropShape.OVAL);
        cropImageView.setGuidelinesShown(options.guidelines != CropGuidelines.OFF);

        Bitmap bitmap = null;
        Exception error = null;
        try (InputStream in = source == null ? null : getContentResolver().openInputStream(source)) {
            bitmap = in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            error = e;
        }
        // A null source ends at once with code 204, unlike the library, which opens an image
        // picker when there is no source.
        if (bitmap == null) {
            finishWith(RESULT_ERROR_CODE, null, error != null ? error : new IllegalStateException("Cannot read image " + source));
            return;
        }
        cropImageView.setImageBitmap(bitmap);
    }

    /** What the Crop button does: save the cropped image and answer with its uri. */
    public void cropAndFinish() {
        Bitmap cropped = cropImageView.getCroppedImage();
        Uri output = options.outputUri;
        try {
            if (output == null || Uri.EMPTY.equals(output)) {
                // The cache file always ends in .jpg whatever outputCompressFormat is, where the
                // library picks the extension from the format.
                output = Uri.fromFile(File.createTempFile("cropped", ".jpg", getCacheDir()));
            }
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                cropped.compress(options.outputCompressFormat, options.outputCompressQuality, out);
            }
            finishWith(RESULT_OK, output, null);
        } catch (Exception e) {
            finishWith(RESULT_ERROR_CODE, null, e);
        }
    }

    private void finishWith(int resultCode, Uri output, Exception error) {
        Rect cropRect = cropImageView == null ? null : cropImageView.getCropRect();
        Bitmap image = cropImageView == null ? null : cropImageView.getImageBitmap();
        Rect whole = image == null ? null : new Rect(0, 0, image.getWidth(), image.getHeight());
        int rotation = cropImageView == null ? 0 : cropImageView.getRotatedDegrees();
        CropResult result = new CropResult(source, output, error, null, cropRect, whole, rotation, 1);
        Intent data = new Intent();
        data.putExtras(getIntent());
        data.putExtra(EXTRA_RESULT, result);
        setResult(resultCode, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }
}
