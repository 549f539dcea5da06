/*
 * Fills the state inherited from DividerDecoration: anchor starts at -1, plus a ColorDrawable, a
 * color parsed from a hex string, and a Paint whose CLEAR transfer mode erases pixels wherever it
 * draws. The ic_vector_delete drawable supplies the image, and type and recentCallsView are kept
 * as final fields.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.zentelin.callscreen.icalldialer.R;

public final class SwipeDeleteCallback extends DividerDecoration {

    public final int type;

    public final RecentCallsView recentCallsView;

    public SwipeDeleteCallback(RecentCallsView recentCallsView, Activity activity, int type) {
        this.type = type;
        this.recentCallsView = recentCallsView;
        this.anchor = -1;
        this.dividerDrawable = new ColorDrawable();
        this.dividerColor = Color.parseColor("#b80f0a");
        Paint paint = new Paint();
        this.dividerPaint = paint;
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.ic_vector_delete);
        this.dividerImage = drawable;
        // dividerPadding takes the icon's intrinsic width and dividerSize its height; a null
        // drawable from getDrawable would throw at these lines.
        this.dividerPadding = drawable.getIntrinsicWidth();
        this.dividerSize = this.dividerImage.getIntrinsicHeight();
    }
}
