// Stand-in for Material's Snackbar under the app's name: wraps a real Snackbar and hands each call on to it;
// view is the bar's own layout (its first child is the SnackbarContentLayout with the message and action).
package notices;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;

public final class NoticeBar {
    public final Snackbar snackbar;
    public final ViewGroup view;

    private NoticeBar(Snackbar snackbar) {
        this.snackbar = snackbar;
        this.view = (ViewGroup) snackbar.getView();
    }

    public static NoticeBar make(View anchor, CharSequence text, int duration) {
        return new NoticeBar(Snackbar.make(anchor, text, duration));
    }

    public NoticeBar setAction(CharSequence text, View.OnClickListener listener) {
        snackbar.setAction(text, listener);
        return this;
    }

    public void show() {
        snackbar.show();
    }

    public void dismiss() {
        snackbar.dismiss();
    }
}
