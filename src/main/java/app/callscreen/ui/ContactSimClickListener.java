/*
 * Click handler for one favourite contact. It looks up the phone number for the contact at the
 * stored position. If a number is found, it opens Activity_SimSelection_Dailogs with that number
 * and a SIM-check flag; otherwise it shows a short toast.
 */
package app.callscreen.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.zentelin.callscreen.icalldialer.activity.Activity_SimSelection_Dailogs;

public final class ContactSimClickListener implements View.OnClickListener {
  public final int position;
  public final  FavouriteContactsAdapter owner;
  public ContactSimClickListener( FavouriteContactsAdapter owner,  int position) {
    super();
    this.owner = owner;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
      // The position is fixed when the listener is created, but the contact is read from
      // owner.contacts only at click time.
      String number = FavouriteContactsAdapter.getContactNumber(owner.context, String.valueOf(owner.contacts.get(position).getContactID()));
      if(!number.matches("")) {
          owner.context.startActivity(new Intent(owner.context, Activity_SimSelection_Dailogs.class)
                  .putExtra("num", number).putExtra("checksim", true));
      }
      else {
          Toast.makeText(owner.context, "Number not found.", Toast.LENGTH_SHORT).show();
      }
  }
}
