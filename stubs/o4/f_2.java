// Stand-in for material-dialogs' MaterialDialog.Builder under another of the app's names (o4.f): the same
// builder as p2.f_2 (a(view) = customView, K = backgroundColor, y = cancelable, z = canceledOnTouchOutside).
package o4;

import android.content.Context;

public class f_2 extends p2.f_2 {
    public f_2(Context context) {
        super(context);
    }
}
