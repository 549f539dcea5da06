package imaging;

import android.graphics.Bitmap;

/**
 * Holds the last bitmap picked from the gallery for a wallpaper, so the apply screen can save it
 * without passing it through an Intent.
 */
public final class BitmapHolder {
    public static Bitmap bitmap;
}
