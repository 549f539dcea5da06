/*
 * Click handler that declines the Call stored at a fixed position in the adapter's items through
 * CallManager. It then tells the adapter's extra listener, if there is one, which position was
 * acted on.
 */
package app.callscreen.ui;

import android.app.Activity;
import android.telecom.Call;
import android.view.View;

import com.zentelin.callscreen.icalldialer.utils.CallManager;

import callbacks.CategoryListener;

public final class DeclineCallClickListener implements View.OnClickListener {
  public final MixedListAdapter owner;
  public final int position;

  public DeclineCallClickListener(MixedListAdapter owner, int position) {
    super();
    this.owner = owner;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
      if(this.owner.items.size() > 0) {
          for (int i = 0; i < this.owner.items.size(); i++) {}
      }

      // The item at this position is cast to Call, so the adapter's items must hold a Call at that
      // index.
      Call call = (Call) this.owner.items.get(this.position);
      CallManager.declineCall(((Activity) this.owner.context), call);
      // extra is cast to CategoryListener; when extra is null, the notification is skipped.
      CategoryListener listener = (CategoryListener) this.owner.extra;
      if (listener != null) {
          listener.onCategorySelected(this.position);
      }
  }
}
