/*
 * Judges a fling from its first and last touch events and finishes the activity when the swipe was
 * both long and fast enough on either axis. Shorter or slower movements are left to the rest of
 * the view.
 */
package gestures;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Swipe handling of the missed-call card (Activity_Callinfo_Dailog, kind 1): a clear fling in any
 * direction dismisses the screen.
 */
public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Distance is in pixels, and velocity is in pixels per second as GestureDetector reports it.
     */
    private static final int SWIPE_DISTANCE = 120;
    private static final int SWIPE_VELOCITY = 200;

    public final Activity activity;
    public final int kind;

    public GestureListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // GestureDetector only goes on to report a fling if the down event was consumed.
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // The start event can be null when the detector did not see the down event.
        if (e1 == null || e2 == null) {
            return false;
        }
        float dx = e2.getX() - e1.getX();
        float dy = e2.getY() - e1.getY();
        // Absolute values make any direction count; for example, dx 150 with velocityX -300
        // passes, but dx 100 fails at any speed.
        boolean horizontal = Math.abs(dx) > SWIPE_DISTANCE && Math.abs(velocityX) > SWIPE_VELOCITY;
        boolean vertical = Math.abs(dy) > SWIPE_DISTANCE && Math.abs(velocityY) > SWIPE_VELOCITY;
        if (horizontal || vertical) {
            activity.finish();
            return true;
        }
        return false;
    }
}
