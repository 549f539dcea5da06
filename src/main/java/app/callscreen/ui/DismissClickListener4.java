package app.callscreen.ui;

import android.view.View;

public final class DismissClickListener4 implements View.OnClickListener {
    public final DialogHolder owner;

    public DismissClickListener4(DialogHolder dialogHolder) {
        this.owner = dialogHolder;
    }

    @Override
    public void onClick(View view) {
        // Closes the dialog reached through the owner's holder and does nothing else.
        this.owner.holder.dialog.dismiss();
    }
}
