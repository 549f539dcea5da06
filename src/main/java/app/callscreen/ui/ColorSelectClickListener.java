/*
 * Handles the color choice in a theme dialog: it sets COLOR_SELECT in preferences, opens
 * Keypad_Button_Preview with the chosen color, then dismisses both this dialog and the adapter's
 * own dialog.
 */
package app.callscreen.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Keypad_Button_Preview;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;

public final class ColorSelectClickListener implements View.OnClickListener {
    public final ThemeItemClickListener owner;
    public final AlertDialog dialog;

    public ColorSelectClickListener(ThemeItemClickListener themeItemClickListener, AlertDialog dialog) {
        this.owner = themeItemClickListener;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        SP_Helper.putbooleanValueInSharedpreference(CategoryAdapter.appContext, SP_Helper.COLOR_SELECT, true);
        Intent intent = new Intent(CategoryAdapter.appContext, Keypad_Button_Preview.class);
        intent.putExtra("btn_theme_path", "color_select");
        ThemeItemClickListener themeItemClickListener = this.owner;
        CategoryAdapter adapter = themeItemClickListener.owner;
        // backupItems entries are cast to String and must be color strings that Color.parseColor
        // accepts: "#FF0000" yields 0xFFFF0000, and any other string throws
        // IllegalArgumentException.
        intent.putExtra("color", Color.parseColor((String) adapter.backupItems.get(adapter.selectedPosition)));
        CategoryAdapter.appContext.startActivity(intent);
        this.dialog.dismiss();
        this.owner.owner.dismissDialog();
    }
}
