/*
 * Click handler that dismisses owner.owner.dialog, the dialog ThemeItemClickListener stores on its
 * CategoryAdapter before attaching this listener.
 */
package app.callscreen.ui;

import android.view.View;

public final class CloseDownloadListener implements View.OnClickListener {
    public CloseDownloadListener(ThemeItemClickListener owner) {
        this.owner = owner;
    }

    public final ThemeItemClickListener owner;

    @Override
    public void onClick(View view){
        owner.owner.dialog.dismiss();
    }
}
