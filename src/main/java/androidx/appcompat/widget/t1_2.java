package androidx.appcompat.widget;

import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback for tappable rows and back buttons: the touched view dims while a finger is on
 * it and returns to full opacity when the touch ends or is cancelled. The touch is not consumed,
 * so the view's click listener still runs. kind names the screen held in target: 2 the call
 * announcer's back button, 3 the call log's back button, 4 the recent-calls footer row.
 */
public final class t1_2 implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public t1_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.setAlpha(0.5f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setAlpha(1.0f);
                break;
            default:
                break;
        }
        return false;
    }
}
