package xb;

import android.view.View;

import com.zentelin.callscreen.icalldialer.activity.KeypadToneActivity;

/**
 * Clicks of the keypad-tone screen by index: 0 back, 1 and 2 (the "off" row and its box) pick
 * off, 3 and 4 (the "on" row and its box) pick on, 5 saves the choice under "keypadtone" and
 * closes the screen.
 */
public final class KeypadToneClickListener implements View.OnClickListener {
    public final KeypadToneActivity activity;
    public final int index;

    public KeypadToneClickListener(KeypadToneActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
            case 2:
                activity.resetCheckBoxes();
                activity.getOffCheckBox().setChecked(true);
                activity.setKeypadTone(false);
                break;
            case 3:
            case 4:
                activity.resetCheckBoxes();
                activity.getOnCheckBox().setChecked(true);
                activity.setKeypadTone(true);
                break;
            default:
                activity.getPrefManager().setBoolean("keypadtone", activity.getKeypadTone());
                activity.finish();
                break;
        }
    }
}
