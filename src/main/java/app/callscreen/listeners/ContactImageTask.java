/*
 * Loads a contact image for Activity_Callinfo_Dailog. doInBackground asks Utils.getDisplayImage
 * for the dialog's phoneNumber and writes the result into slot 0 of the shared imageUrls array.
 * onPostExecute reads that slot, loads the image into typeIcon or falls back to the contdefault
 * drawable, so the array must have at least one element.
 */
package app.callscreen.listeners;

import android.app.Activity;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.Activity_Callinfo_Dailog;
import com.zentelin.callscreen.icalldialer.utils.BackgroundTask;
import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class ContactImageTask extends BackgroundTask {
    public final Activity_Callinfo_Dailog dialog;
    public final String[] imageUrls;

   /**
    * The plain activity goes to the BackgroundTask superclass, while the dialog is kept for the
    * number lookup and the target image view.
    */
   public ContactImageTask(final Activity_Callinfo_Dailog callHistoryDetailActivity, final Activity activity, final String[] imageUrls) {
        super(activity);
        this.dialog = callHistoryDetailActivity;
        this.imageUrls = imageUrls;
    }

    @Override
    public final void doInBackground() {
        imageUrls[0] = Utils.getDisplayImage(this.dialog, this.dialog.phoneNumber);
    }

    @Override
    public final void onPostExecute() {
        // A null result from the lookup falls back to the contdefault drawable instead of
        // attempting a load.
        if (imageUrls[0] != null) {
            ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.f(this.dialog.getApplicationContext()).k(imageUrls[0]).s(w3.o_2.b, new w3.j_2())).y(this.dialog.typeIcon);
        } else {
            this.dialog.typeIcon.setImageResource(R.drawable.contdefault);
        }
    }
}
