/*
 * Deletes one message from the MixedListAdapter list and saves the shortened list through
 * SP_Helper before refreshing the view.
 */
package app.callscreen.ui;

import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.utils.SP_Helper;

import java.util.ArrayList;

public final class DeleteMessageListener implements View.OnClickListener {

  public final MixedListAdapter owner;
  public final int position;
  
  public DeleteMessageListener(MixedListAdapter owner, int position) {
    this.owner = owner;
    this.position = position;
  }
  
  @Override
  public void onClick(View view) {
    // Positions 0 to 3 hold the built-in messages. They cannot be removed, so a tap on them only
    // shows a toast.
    if (position <= 3) {
      Toast.makeText(owner.context, "Can not edit or delete default message", Toast.LENGTH_SHORT).show();
    } else {
      ((ArrayList) owner.items).remove(position);
      // The whole updated list is written back, so the saved copy matches the entries now shown.
      SP_Helper.putListString(owner.context, "", (ArrayList) owner.items);
    	owner.notifyDataSetChanged();
    }
  }
}
