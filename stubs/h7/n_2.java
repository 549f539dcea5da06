// Stand-in for Snackbar under the app's name (h7.n): f = make, h = show; B is the
// snackbar's button-style attribute set (R.attr.snackbarButtonStyle).
package h7;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class n_2 {
    public static final int[] B = {com.google.android.material.R.attr.snackbarButtonStyle};

    public final Snackbar snackbar;

    private n_2(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static n_2 f(View view, CharSequence text, int duration) {
        return new n_2(Snackbar.make(view, text, duration));
    }

    public final void h() {
        snackbar.show();
    }
}
