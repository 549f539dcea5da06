// Working replacement for Android-Image-Cropper's CropOverlayView (com.theartofdev.edmodo.cropper; no
// registry here serves the library): drawn over the image, it dims everything outside the crop window,
// outlines the window (oval or rectangle, with optional guidelines) and lets a drag move it. The window's
// shape follows the aspect ratio when it is fixed.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropOverlayView extends View {
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private boolean fixAspectRatio;
    private boolean oval;
    private boolean guidelines = true;
    /** The crop window in this view's coordinates. */
    private final RectF window = new RectF();
    /** Where the image is drawn in this view's coordinates; the window stays inside it. */
    private final RectF bounds = new RectF();
    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidePaint = new Paint();
    private float lastX;
    private float lastY;
    private Runnable onWindowChanged;

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dimPaint.setColor(0xAA000000);
        borderPaint.setColor(0xAAFFFFFF);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        guidePaint.setColor(0x77FFFFFF);
        guidePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setAspectRatioX(int aspectRatioX) {
        if (aspectRatioX <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
        this.aspectRatioX = aspectRatioX;
        resetWindow();
    }

    public void setAspectRatioY(int aspectRatioY) {
        if (aspectRatioY <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
        this.aspectRatioY = aspectRatioY;
        resetWindow();
    }

    public int getAspectRatioX() {
        return aspectRatioX;
    }

    public int getAspectRatioY() {
        return aspectRatioY;
    }

    public void setFixedAspectRatio(boolean fixAspectRatio) {
        this.fixAspectRatio = fixAspectRatio;
        resetWindow();
    }

    public boolean isFixAspectRatio() {
        return fixAspectRatio;
    }

    public void setOval(boolean oval) {
        this.oval = oval;
        invalidate();
    }

    public void setGuidelinesShown(boolean shown) {
        this.guidelines = shown;
        invalidate();
    }

    void setOnWindowChanged(Runnable onWindowChanged) {
        this.onWindowChanged = onWindowChanged;
    }

    /** Where the image lies in this view; the window is reset to fit it. */
    void setBounds(RectF imageBounds) {
        bounds.set(imageBounds);
        resetWindow();
    }

    RectF getCropWindowRect() {
        return new RectF(window);
    }

    /** The largest window of the aspect ratio (or the whole image when it is free), inset by a tenth. */
    public void resetWindow() {
        if (bounds.isEmpty()) {
            window.setEmpty();
            invalidate();
            return;
        }
        float w = bounds.width() * 0.8f;
        float h = bounds.height() * 0.8f;
        if (fixAspectRatio) {
            float ratio = (float) aspectRatioX / aspectRatioY;
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        float cx = bounds.centerX();
        float cy = bounds.centerY();
        window.set(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
        invalidate();
        if (onWindowChanged != null) {
            onWindowChanged.run();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (window.isEmpty()) {
            return;
        }
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (oval) {
            outside.addOval(window, Path.Direction.CW);
        } else {
            outside.addRect(window, Path.Direction.CW);
        }
        canvas.drawPath(outside, dimPaint);
        if (guidelines) {
            for (int i = 1; i < 3; i++) {
                float x = window.left + window.width() * i / 3;
                float y = window.top + window.height() * i / 3;
                canvas.drawLine(x, window.top, x, window.bottom, guidePaint);
                canvas.drawLine(window.left, y, window.right, y, guidePaint);
            }
        }
        if (oval) {
            canvas.drawOval(window, borderPaint);
        } else {
            canvas.drawRect(window, borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                // A drag can only move the window; it starts when the press lands inside the
                // window. Presses outside are refused, and every move is clamped to the image
                // bounds. The library's CropOverlayView also resizes the window from its corners
                // and edges, which this stub never does, so the window keeps the size that
                // resetWindow gave it.
                return window.contains(lastX, lastY);
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                lastX = event.getX();
                lastY = event.getY();
                dx = Math.max(bounds.left - window.left, Math.min(bounds.right - window.right, dx));
                dy = Math.max(bounds.top - window.top, Math.min(bounds.bottom - window.bottom, dy));
                window.offset(dx, dy);
                invalidate();
                if (onWindowChanged != null) {
                    onWindowChanged.run();
                }
                return true;
            default:
                return true;
        }
    }
}
