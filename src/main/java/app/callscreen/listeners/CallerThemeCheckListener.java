/*
 * Keeps the dark and light mode checkboxes of the caller theme screen mutually exclusive and
 * records the choice in selectedIosVersion (17 for dark, 16 for light). An option of 0 means the
 * listener belongs to the dark box; any other value means the light box. Checking the dark box
 * also builds and shows a full-screen theme dialog. Its two texts get the gradient saved under
 * "sel_gredient", the close icon goes to DialogDismissListener and the done button to
 * ThemeGradientSaveListener.
 */
package app.callscreen.listeners;

import android.app.Dialog;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.CallerThemeActivity;

public final class CallerThemeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int option;
    public final CallerThemeActivity activity;

    public CallerThemeCheckListener(CallerThemeActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.option;
        CallerThemeActivity activity = this.activity;
        switch (i) {
            case 0:
                activity.darkModeCheckBox.setChecked(z);
                activity.lightModeCheckBox.setChecked(!z);
                // Dark checked gives 17 and unchecked gives 16. The light branch maps the other
                // way, so both boxes agree on the value.
                activity.selectedIosVersion = z ? 17 : 16;
                // The dialog is built only when dark mode is switched on; unchecking only syncs
                // the boxes and the version.
                if (z) {

// A new Dialog is created on each dark-mode check and stored in activity.themeDialog, replacing
// any earlier one.
activity.themeDialog = new Dialog(activity, R.style.full_screen_dialog);
activity.themeDialog.setContentView(R.layout.settheme_dialog);
activity.themeDialog.setCancelable(true);

                    ((ImageView) activity.themeDialog.findViewById(R.id.iv_close)).setOnClickListener(new DialogDismissListener(this));

LinearLayout btnDone = (LinearLayout) activity.themeDialog.findViewById(R.id.btndone);


// The saved gradient index picks one colour set for both text views, and with nothing saved it
// falls back to 3 (jasmine). An index outside 0 to 7 matches no case, so the texts keep their
// layout styling.
switch (activity.preferenceManager.getInteger("sel_gredient",3)) {
    case 3:
        TextView text1 = (TextView) activity.themeDialog.findViewById(R.id.text1);
        CallerThemeActivity.applyGradient(text1, activity.jasmine);
        TextView text2 = (TextView) activity.themeDialog.findViewById(R.id.text2);
        CallerThemeActivity.applyGradient(text2, activity.jasmine);
        break;
    case 2:
        TextView text1_1 = (TextView) activity.themeDialog.findViewById(R.id.text1);
        CallerThemeActivity.applyGradient(text1_1, activity.seaGreen);
        TextView text2_2 = (TextView) activity.themeDialog.findViewById(R.id.text2);
        CallerThemeActivity.applyGradient(text2_2, activity.seaGreen);
        break;
    case 7:
        TextView text1_7 = (TextView) activity.themeDialog.findViewById(R.id.text1);
        CallerThemeActivity.applyGradient(text1_7, activity.whiteSky);
        TextView text2_7 = (TextView) activity.themeDialog.findViewById(R.id.text2);
        CallerThemeActivity.applyGradient(text2_7, activity.whiteSky);
        break;

    case 1:
        TextView text1_3 = (TextView) activity.themeDialog.findViewById(R.id.text1);
        CallerThemeActivity.applyGradient(text1_3, activity.lightBlue);
        TextView text2_3 = (TextView) activity.themeDialog.findViewById(R.id.text2);
        CallerThemeActivity.applyGradient(text2_3, activity.lightBlue);
        break;
    case 0:
        TextView text1_4 = (TextView) activity.themeDialog.findViewById(R.id.text1);
        CallerThemeActivity.applyGradient(text1_4, activity.wthiteColor);

        TextView text2_4 = (TextView) activity.themeDialog.findViewById(R.id.text2);
        CallerThemeActivity.applyGradient(text2_4, activity.wthiteColor);
        break;
    case 4:
        TextView text1_5 = (TextView) activity.themeDialog.findViewById(R.id.text1);
        CallerThemeActivity.applyGradient(text1_5, activity.dimOrange);
        TextView text2_5 = (TextView) activity.themeDialog.findViewById(R.id.text2);
        CallerThemeActivity.applyGradient(text2_5, activity.dimOrange);
        break;
    case 5:
        TextView text1_6 = (TextView) activity.themeDialog.findViewById(R.id.text1);
        CallerThemeActivity.applyGradient(text1_6, activity.orange);
        TextView text2_6 = (TextView) activity.themeDialog.findViewById(R.id.text2);
        CallerThemeActivity.applyGradient(text2_6, activity.orange);
        break;
    case 6:
        TextView text1_8 = (TextView) activity.themeDialog.findViewById(R.id.text1);
        CallerThemeActivity.applyGradient(text1_8, activity.glassWater);
        TextView text2_8 = (TextView) activity.themeDialog.findViewById(R.id.text2);
        CallerThemeActivity.applyGradient(text2_8, activity.glassWater);
        break;
}

                btnDone.setOnClickListener(new ThemeGradientSaveListener(this));

activity.themeDialog.show();

}
                return;
            // Any option other than 0 is treated as the light box: checking it unchecks dark and
            // sets 16, unchecking it sets 17.
            default:
                activity.lightModeCheckBox.setChecked(z);
                activity.darkModeCheckBox.setChecked(!z);
                activity.selectedIosVersion = z ? 16 : 17;
                return;
        }
    }
}
