/*
 * Click handler that plays a 200 ms slide-out-down animation on the keypad's dialer view, with a
 * listener d_2 built from 12 and the keypad.
 */
package app.ui;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public final class SlideOutDownClickListener implements View.OnClickListener {
    public final DialerKeypad owner;

    public SlideOutDownClickListener(DialerKeypad owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        DialerKeypad owner = this.owner;
        // Skipped when the view has not been set, so then neither the animation nor its listener
        // runs.
        if (owner.dialerView != null)
            YoYo.with(Techniques.SlideOutDown).withListener(new androidx.appcompat.widget.d_2(12, owner)).duration(200L).playOn(owner.dialerView);
    }
}
