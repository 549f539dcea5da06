// Stand-in for Material's Snackbar under the name app.notice.BottomNotice: make() builds a real
// com.google.android.material.snackbar.Snackbar, and STYLE_ATTRS is the snackbar button style
// attribute Snackbar itself keeps.
package app.notice;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class BottomNotice {
    public static final int[] STYLE_ATTRS = {com.google.android.material.R.attr.snackbarButtonStyle};

    private BottomNotice() {
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        return Snackbar.make(view, text, duration);
    }
}
