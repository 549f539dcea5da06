/*
 * Handles a tap on a row of the MixedListAdapter. The first four positions are protected with a
 * toast, and any other position is passed to the adapter's extra object, cast to CategoryListener.
 */
package app.callscreen.ui;

import android.view.View;
import android.widget.Toast;

import callbacks.CategoryListener;

public final class ThemeDeleteListener implements android.view.View.OnClickListener {
  
  public final MixedListAdapter owner;
  public final int position;
  
  public ThemeDeleteListener(MixedListAdapter owner, int position) {
    this.owner = owner;
    this.position = position;
  }
  
  @Override
  public void onClick(View view) {
    // Positions 0 to 3 are the defaults and can't be edited or deleted.
    if (position <= 3) {
      Toast.makeText(owner.context, "Can not edit or delete default message", Toast.LENGTH_SHORT).show();
    } else {
      ((CategoryListener) owner.extra).onCategorySelected(position);
    }
  }
}
