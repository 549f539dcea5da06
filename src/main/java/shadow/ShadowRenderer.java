package shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowRenderer {
    /**
     * Each colour array has exactly one entry per stop in its matching stops array: three for
     * start, four for end.
     */
    public static final int[] startColors = new int[3];
    public static final float[] startStops = {0, .5f, 1f};
    public static final int[] endColors = new int[4];
    public static final float[] endStops = {0, 0, .5f, 1f};
    public final Path path = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint shadowPaint = new Paint();
    public final Paint cornerPaint;
    public final Paint edgePaint;
    public int endAlpha;
    public int midAlpha;
    public int startAlpha;

    /**
     * updateColor runs before cornerPaint and edgePaint are assigned, so it must only touch
     * shadowPaint and the alpha fields.
     */
    public ShadowRenderer() {
        // Start with a black shadow
        updateColor(Color.BLACK);

        // The clear paint is fully transparent
        clearPaint.setColor(Color.TRANSPARENT);

        // Initialize the corner paint
        cornerPaint = new Paint(Paint.DITHER_FLAG);
        // edgePaint is copied from this paint below, so the fill style set here carries over to
        // it.
        cornerPaint.setStyle(Paint.Style.FILL);

        // Initialize the edge paint
        edgePaint = new Paint(cornerPaint);
    }

    // Method to update the shadow colors based on the base color with decreasing alpha values
    public final void updateColor(int shadowColor) {
        startAlpha = d0.a_2.e(shadowColor, 68);
        midAlpha = d0.a_2.e(shadowColor, 20);
        endAlpha = d0.a_2.e(shadowColor, 0);

        shadowPaint.setColor(startAlpha);
    }
}
