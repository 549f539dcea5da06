package sizing;

import android.view.ViewGroup;

/**
 * One size of a resizable button: its width, height, padding at each end and layout params.
 */
public interface WallpaperActivityHolder2 {
    int getWidth();

    int getHeight();

    int getPadding();

    int getPaddingEnd();

    ViewGroup.LayoutParams getLayoutParams();
}
