// Working replacement for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo.cropper; no registry
// here serves the library): shows a bitmap fitted in the view with a crop window over it (b, the
// CropOverlayView); e(degrees) rotates the image; getCroppedImage() returns the part of the (rotated)
// bitmap under the window.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class CropImageView extends FrameLayout {
    public final CropOverlayView b;
    private final ImageView imageView;
    private Bitmap bitmap;
    private int rotatedDegrees;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        b = new CropOverlayView(context);
        addView(b, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.rotatedDegrees = 0;
        imageView.setImageBitmap(bitmap);
        updateBounds();
    }

    public Bitmap getImageBitmap() {
        return bitmap;
    }

    public void setFixedAspectRatio(boolean fixAspectRatio) {
        b.setFixedAspectRatio(fixAspectRatio);
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        b.setAspectRatioX(aspectRatioX);
        b.setAspectRatioY(aspectRatioY);
        b.setFixedAspectRatio(true);
    }

    public void setCropShapeOval(boolean oval) {
        b.setOval(oval);
    }

    public void setGuidelinesShown(boolean shown) {
        b.setGuidelinesShown(shown);
    }

    public int getRotatedDegrees() {
        return rotatedDegrees;
    }

    /** rotateImage: turns the image by the degrees (positive clockwise) and resets the crop window. */
    public void e(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Rotating turns the bitmap's pixels and then starts a fresh crop window through
        // updateBounds. The library's rotateImage instead turns the existing crop window along
        // with the image, so a window the user has placed would survive a rotation there but is
        // lost here.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        rotatedDegrees = ((rotatedDegrees + degrees) % 360 + 360) % 360;
        imageView.setImageBitmap(bitmap);
        updateBounds();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBounds();
    }

    /** Where the fitted bitmap lies in the view; the whole bitmap when the view has no size yet. */
    private RectF imageBounds() {
        if (bitmap == null) {
            return new RectF();
        }
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        float scale = Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
        float bw = bitmap.getWidth() * scale;
        float bh = bitmap.getHeight() * scale;
        return new RectF((w - bw) / 2, (h - bh) / 2, (w + bw) / 2, (h + bh) / 2);
    }

    private void updateBounds() {
        b.setBounds(imageBounds());
    }

    /** The crop window in the bitmap's pixels. */
    public Rect getCropRect() {
        if (bitmap == null) {
            return null;
        }
        RectF image = imageBounds();
        RectF window = b.getCropWindowRect();
        if (image.isEmpty() || window.isEmpty()) {
            return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        float scale = bitmap.getWidth() / image.width();
        int left = Math.round((window.left - image.left) * scale);
        int top = Math.round((window.top - image.top) * scale);
        int right = Math.round((window.right - image.left) * scale);
        int bottom = Math.round((window.bottom - image.top) * scale);
        left = Math.max(0, Math.min(left, bitmap.getWidth() - 1));
        top = Math.max(0, Math.min(top, bitmap.getHeight() - 1));
        right = Math.max(left + 1, Math.min(right, bitmap.getWidth()));
        bottom = Math.max(top + 1, Math.min(bottom, bitmap.getHeight()));
        return new Rect(left, top, right, bottom);
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        Rect rect = getCropRect();
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
    }
}
