// Stand-in for material-dialogs' MaterialDialog under another of the app's names (o4.i): the p2.i_2 dialog, with
// o(action, text) = setActionButton and a(action) = getActionButton for o4.d_2 actions.
package o4;

import android.widget.TextView;

public class i_2 extends p2.i_2 {
    public i_2(f_2 builder) {
        super(builder);
    }

    public TextView a(d_2 action) {
        return a(action.toAction());
    }

    public void o(d_2 action, CharSequence text) {
        n(action.toAction(), text);
    }
}
