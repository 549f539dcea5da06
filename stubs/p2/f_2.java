// Stand-in for material-dialogs' MaterialDialog.Builder under the app's name (p2.f): a(view) = customView,
// K = backgroundColor, y = cancelable, z = canceledOnTouchOutside. new p2.i_2(builder) builds the dialog.
package p2;

import android.content.Context;
import android.view.View;

public class f_2 {
    public final Context context;
    public View customView;
    public int K;
    public boolean y = true;
    public boolean z = true;

    public f_2(Context context) {
        this.context = context;
        this.K = 0xFFFFFFFF;
    }

    public f_2 a(View view) {
        this.customView = view;
        return this;
    }

    public i_2 b() {
        return new i_2(this);
    }
}
