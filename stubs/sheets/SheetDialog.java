// Stand-in for Material's BottomSheetDialog under the app's name: a plain subclass. edgeToEdgeEnabled mirrors
// the theme's enableEdgeToEdge flag, which the real dialog reads itself.
package sheets;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SheetDialog extends BottomSheetDialog {
    public boolean edgeToEdgeEnabled;

    public SheetDialog(Context context) {
        super(context);
    }

    public SheetDialog(Context context, int theme) {
        super(context, theme);
    }
}
