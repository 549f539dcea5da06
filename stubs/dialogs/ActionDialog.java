// Stand-in for material-dialogs' MaterialDialog under the app's name dialogs.ActionDialog (the
// dialog a button callback receives, see dialogs.ButtonClickCallback): the same dialog as the p2.i_2
// stand-in.
package dialogs;

public class ActionDialog extends p2.i_2 {
    public ActionDialog(p2.f_2 builder) {
        super(builder);
    }
}
