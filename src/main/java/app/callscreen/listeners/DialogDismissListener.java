/*
 * Click handler that dismisses themeDialog on the activity held by the given
 * CallerThemeCheckListener without writing any preference.
 */
package app.callscreen.listeners;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final CallerThemeCheckListener holder;

    public DialogDismissListener(CallerThemeCheckListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        this.holder.activity.themeDialog.dismiss();
    }
}
