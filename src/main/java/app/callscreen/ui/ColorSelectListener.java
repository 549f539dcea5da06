/*
 * Confirms a chosen color. It stores true under SP_Helper.COLOR_SELECT, opens the keypad button
 * preview with that color, dismisses the dialog and calls the owning fragment's d().
 */
package app.callscreen.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.Keypad_Button_Preview;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;

public final class ColorSelectListener implements android.view.View.OnClickListener {

  public final CategoryClickListener owner;
  public final AlertDialog dialog;
  
  public ColorSelectListener(CategoryClickListener owner, AlertDialog dialog) {
    this.owner = owner;
    this.dialog = dialog;
  }
  
  @Override
  public void onClick(View v) {
    SP_Helper.putbooleanValueInSharedpreference(CategoryAdapter.appContext, SP_Helper.COLOR_SELECT, true);
    Intent intent = new Intent(CategoryAdapter.appContext, Keypad_Button_Preview.class);
    intent.putExtra("btn_theme_path", "color_select");
    // The entry at the fragment's selectedPosition in backupItems must be a String that
    // Color.parseColor accepts, such as "#FF0000". Any other string makes parseColor throw
    // IllegalArgumentException before the preview starts.
    intent.putExtra("color", Color.parseColor((String) owner.fragment.backupItems.get(owner.fragment.selectedPosition)));
    CategoryAdapter.appContext.startActivity(intent);
    dialog.dismiss();
    // Runs after dismiss, so d() sees the dialog already closed.
    owner.fragment.d();
  }
}
