/*
 * Closes the dialog held by the owning listener's fragment; the owner is kept only to reach that
 * dialog.
 */
package app.callscreen.ui;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener{
    public final CategoryClickListener owner;
    public DismissClickListener(CategoryClickListener owner){
        this.owner=owner;
    }

    @Override
    public void onClick(View v) {
        owner.fragment.dialog.dismiss();
    }
}
