/*
 * Keypad button of the in-call screen. It makes the DTMF pad held by the screen visible and slides
 * it up over 200 ms; the pad's own hide key slides it away again.
 */
package app.ui;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

/**
 * The in-call "keypad" button: slides the DTMF keypad in (SlideOutDownClickListener hides it).
 */
public final class AutoAnswerListener implements View.OnClickListener {
    public final InCallUiController screen;
    public AutoAnswerListener(InCallUiController screen) { this.screen = screen; }
    @Override public void onClick(View v) {
        DialerKeypad keypad = screen.callStateListener;
        // Nothing happens until the screen has built its keypad and the pad view.
        if (keypad == null || keypad.dialerView == null) {
            return;
        }
        keypad.dialerView.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.SlideInUp).duration(200L).playOn(keypad.dialerView);
    }
}
