/*
 * Cancel handler for the color picker dialog: it writes false under SP_Helper.COLOR_SELECT and
 * dismisses the dialog. With that flag false, a nonzero-type tap on the default style in
 * ThemeItemClickListener shows the already-set toast.
 */
package app.callscreen.ui;

import android.app.AlertDialog;
import android.view.View;

import com.zentelin.callscreen.icalldialer.utils.SP_Helper;

public final class ColorSelectResetListener implements View.OnClickListener {
    public ColorSelectResetListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public final AlertDialog dialog;

    @Override
    public void onClick(View view){
        SP_Helper.putbooleanValueInSharedpreference(CategoryAdapter.appContext, SP_Helper.COLOR_SELECT, false);
        dialog.dismiss();
    }
}
