/*
 * Click handler that writes the activity's defaultPosition under the "sel_gredient" preference
 * key, then dismisses themeDialog.
 */
package app.callscreen.listeners;

import android.view.View;

public final class ThemeGradientSaveListener implements View.OnClickListener {
    public final CallerThemeCheckListener holder;

    public ThemeGradientSaveListener(CallerThemeCheckListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        this.holder.activity.preferenceManager.putInt("sel_gredient", this.holder.activity.defaultPosition);
        this.holder.activity.themeDialog.dismiss();
    }
}
