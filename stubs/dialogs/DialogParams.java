// Stands in for androidx.appcompat.app.AlertController.AlertParams (package-private in appcompat)
// under the app's name dialogs.DialogParams (also app.callscreen.dialog.DialogParams):
// the parameters an AlertDialog builder (com.google.android.gms.internal.ads.ep0, its field e_3)
// collects before it creates the dialog.
package dialogs;

import android.content.DialogInterface;

public class DialogParams {
    public CharSequence title;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
}
