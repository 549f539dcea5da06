/*
 * A drag callback that lets a view be swiped sideways and dismissed for a swipe-dismiss behavior.
 * Capturing the view records the pointer and the view's starting left edge. Clamping keeps
 * movement within one view width on the side or sides that the behavior's e value allows and pins
 * the vertical position, and alpha fades with distance. On release it chooses between dismissing
 * and snapping back, settles the view, and posts a type-0 CallTaskRunnable to finish the
 * animation. Drag state changes pause and restore the transient bar's timeout.
 */
package app.swipe;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import callback.DragCallback;

import dismiss.DismissListener;

import java.util.WeakHashMap;

import snackbar.BarManager;
import snackbar.TransientBar;

import viewcompat.ViewAnimationCompat;
import viewcompat.ViewCompatHolder;
import viewcompat.ViewLayoutCompat;

public final class SwipeDismissCallback extends DragCallback {
    /**
     * A value of -1 means no pointer holds the view; while one does, tryCaptureView accepts only
     * that pointer.
     */
    public int activePointerId;
    public final SwipeDismissBehavior behavior;
    public int startX;

    public SwipeDismissCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
        this.activePointerId = -1;
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        WeakHashMap weakHashMap = ViewCompatHolder.viewMap;
        int min;
        int max;
        boolean isRtl = ViewLayoutCompat.getLayoutDirection(child) == 1;
        int direction = this.behavior.e;
        // An e of 0 allows only the end side (rightwards in left-to-right layouts), 1 only the
        // start side, and any other value both sides. For example, with startX 0, width 300, e 0
        // and left-to-right layout, a left of -50 clamps to 0 and a left of 400 clamps to 300.
        if (direction == 0) {
            if (isRtl) {
                min = this.startX - child.getWidth();
                max = this.startX;
            } else {
                min = this.startX;
                max = child.getWidth() + min;
            }
        } else if (direction != 1) {
            min = this.startX - child.getWidth();
            max = child.getWidth() + this.startX;
        } else if (isRtl) {
            min = this.startX;
            max = child.getWidth() + min;
        } else {
            min = this.startX - child.getWidth();
            max = this.startX;
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        return child.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        return child.getWidth();
    }

    @Override
    public final void onViewCaptured(View child, int pointerId) {
        this.activePointerId = pointerId;
        this.startX = child.getLeft();
        ViewParent parent = child.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.behavior;
            // The behavior's d is true only for the duration of the disallow-intercept request.
            swipeDismissBehavior.d = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.d = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        DismissListener listener = this.behavior.b;
        if (listener != null) {
            // State 0 restores the bar's timeout, states 1 and 2 pause it, and other values change
            // nothing.
            if (state == 0) {
                BarManager.getInstance().restoreTimeout(((TransientBar) listener.bar).managerCallback);
            } else if (state == 1 || state == 2) {
                BarManager.getInstance().pauseTimeout(((TransientBar) listener.bar).managerCallback);
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View child, int left, int top, int dx, int dy) {
        // The view stays opaque within g of the width from the start and turns transparent beyond
        // h, fading linearly in between. For example, width 400, g 0.1, h 0.6 and a 140 px offset
        // give 1 - 100/200 = 0.5.
        float width = child.getWidth() * this.behavior.g;
        float width2 = child.getWidth() * this.behavior.h;
        float abs = Math.abs(left - this.startX);
        if (abs <= width) {
            child.setAlpha(1.0f);
        } else if (abs >= width2) {
            child.setAlpha(0.0f);
        } else {
            child.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((abs - width) / (width2 - width))), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(View child, float xVel, float yVel) {
        this.activePointerId = -1;
        int width = child.getWidth();
        boolean dismiss = false;
        int left = this.startX;
        boolean shouldDismiss;
        // A fling decides by direction alone: an e of 2 dismisses on any fling, 0 on a fling
        // towards the end side, and 1 on a fling towards the start side.
        if (xVel != 0.0f) {
            WeakHashMap weakHashMap = ViewCompatHolder.viewMap;
            boolean isRtl = ViewLayoutCompat.getLayoutDirection(child) == 1;
            int direction = this.behavior.e;
            if (direction == 2) {
                shouldDismiss = true;
            } else if (direction == 0) {
                shouldDismiss = isRtl ? xVel < 0.0f : xVel > 0.0f;
            } else if (direction == 1) {
                shouldDismiss = isRtl ? xVel > 0.0f : xVel < 0.0f;
            } else {
                shouldDismiss = false;
            }
        } else {
            int distance = child.getLeft() - this.startX;
            // Without velocity, the drag distance must reach the width times f. For example, width
            // 300 and f 0.5 need 150 px, and an f of 0 dismisses on any release.
            int threshold = Math.round(child.getWidth() * this.behavior.f);
            shouldDismiss = Math.abs(distance) >= threshold;
        }
        if (shouldDismiss) {
            dismiss = true;
            // slide out towards the side the view was flung or dragged to
            if (xVel < 0.0f || child.getLeft() < this.startX) {
                left = this.startX - width;
            } else {
                left = this.startX + width;
            }
        }
        // If settling still has work, the type-0 task finishes it and reports the dismissal
        // afterwards. Otherwise the listener is told at once, and only when dismissing.
        if (this.behavior.a.settleCapturedViewAt(left, child.getTop())) {
            CallTaskRunnable settleAction = new CallTaskRunnable(0, this.behavior, child, dismiss);
            WeakHashMap weakHashMap = ViewCompatHolder.viewMap;
            ViewAnimationCompat.postOnAnimation(child, settleAction);
        } else if (dismiss) {
            DismissListener listener = this.behavior.b;
            if (listener != null) {
                listener.onDismiss(child);
            }
        }
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        int i = this.activePointerId;
        return (i == -1 || i == pointerId) && this.behavior.s(child);
    }
}
