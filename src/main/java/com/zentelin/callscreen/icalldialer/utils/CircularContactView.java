/*
 * Custom View that draws one centred circle as large as the smaller side allows. It paints the
 * bitmap if one is set, otherwise a filled circle with centred text. setTextAndBackgroundColor
 * clears the bitmap, so whichever of the two setters runs last decides what is shown; each setter
 * invalidates so the change appears on the next draw.
 */
package com.zentelin.callscreen.icalldialer.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Round contact avatar: either a photo cropped to a circle, or a coloured circle with a letter.
 * setImageBitmap(null) falls back to the letter.
 */
public class CircularContactView extends View {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private Bitmap bitmap;

    public CircularContactView(Context context) {
        this(context, null);
    }

    public CircularContactView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(Color.GRAY);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Default letter size of 20 sp, turned into pixels by setTextSize.
        setTextSize(20f);
    }

    /**
     * Size of the letter in sp.
     */
    public void setTextSize(float sp) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getResources().getDisplayMetrics()));
        invalidate();
    }

    public void setTextAndBackgroundColor(String text, int backgroundColor) {
        // Null text becomes empty so drawText is never handed null.
        this.text = text == null ? "" : text;
        this.bitmap = null;
        circlePaint.setColor(backgroundColor);
        invalidate();
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The smaller half-side is the radius: on a 100x60 view the circle has radius 30 and
        // touches the top and bottom edges.
        float radius = Math.min(cx, cy);
        if (radius <= 0) {
            return;
        }
        if (bitmap != null) {
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // Centre-crop scale: the larger ratio makes the bitmap cover the whole circle. A
            // 200x100 bitmap in a radius-50 circle gives max(0.5, 1.0) = 1.0, so it stays 200x100
            // and its sides are cut off.
            float scale = Math.max(2 * radius / bitmap.getWidth(), 2 * radius / bitmap.getHeight());
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            // Moves the scaled bitmap so its centre sits on the view's centre; with the numbers
            // above and cx = cy = 50, the shift is -50 in x and 0 in y.
            matrix.postTranslate(cx - bitmap.getWidth() * scale / 2f, cy - bitmap.getHeight() * scale / 2f);
            shader.setLocalMatrix(matrix);
            bitmapPaint.setShader(shader);
            canvas.drawCircle(cx, cy, radius, bitmapPaint);
            return;
        }
        canvas.drawCircle(cx, cy, radius, circlePaint);
        // Ascent is negative, so subtracting half of descent plus ascent lowers the baseline by
        // about half the glyph height, centring the text vertically.
        float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, cx, baseline, textPaint);
    }
}
