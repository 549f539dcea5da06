// Stand-in for Material's CollapsingTextHelper under the app's name (x6.b): wraps the real helper;
// m(typeface) sets the collapsed typeface (true when it changed), i(force) = recalculate(force).
package x6;

import android.graphics.Typeface;
import android.view.View;

import com.google.android.material.internal.CollapsingTextHelper;

public final class b_2 {
    public final CollapsingTextHelper helper;

    public b_2(View view) {
        this.helper = new CollapsingTextHelper(view);
    }

    public boolean m(Typeface typeface) {
        if (typeface == helper.getCollapsedTypeface()) {
            return false;
        }
        helper.setCollapsedTypeface(typeface);
        return true;
    }

    public void i(boolean force) {
        helper.recalculate(force);
    }
}
