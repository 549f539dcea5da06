/*
 * Click handler for a dialog's cancel button. It stores false under SP_Helper.COLOR_SELECT through
 * the static CategoryAdapter.appContext and then dismisses the dialog.
 */
package app.callscreen.ui;

import android.app.AlertDialog;
import android.view.View;

import com.zentelin.callscreen.icalldialer.utils.SP_Helper;

public final class ColorCancelListener implements android.view.View.OnClickListener {

  public final AlertDialog dialog;
  
  public ColorCancelListener(AlertDialog dialog) {
    this.dialog = dialog;
  }
  
  @Override
  public void onClick(View v) {
    SP_Helper.putbooleanValueInSharedpreference(CategoryAdapter.appContext, SP_Helper.COLOR_SELECT, false);
    dialog.dismiss();
  }
}
