package runnables;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;

import app.callscreen.listeners.MultiTaskRunnable;

/**
 * Posted to the UI thread once a caller's name and photo have been looked up off the main thread.
 * kind 24: owner is the MultiTaskRunnable whose arg1 is the ParentCallActivity; the name (or the
 * number when no contact matched) goes to the caller name views, in the stored name gradient, and
 * the photo to the caller image.
 */
public final class UiRunnable implements Runnable {
    public final MultiTaskRunnable owner;
    public final String name;
    public final String image;
    public final int kind;

    public UiRunnable(MultiTaskRunnable owner, String name, String image, int kind) {
        this.owner = owner;
        this.name = name;
        this.image = image;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ParentCallActivity activity = (ParentCallActivity) this.owner.arg1;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        String shown = this.name != null ? this.name : activity.currentNumber;
        // the name gradient chosen on the caller-style screen ("sel_gredient" 0-15, 3 when unset)
        int[] gradient = new int[][]{activity.whiteGradient, activity.lightBlueGradient, activity.aquaGreenGradient,
                activity.magentaCyanGradient, activity.orangeRedGradient, activity.redPinkGradient,
                activity.orangeYellowGradient, activity.greenGradient, activity.whiteGrayGradient,
                activity.grayWhiteGradient, activity.silverGradient, activity.taupeGradient,
                activity.blackGradient, activity.charcoalGradient, activity.grayGradient,
                activity.darkGradient}[activity.preferences.getInteger("sel_gredient", 3)];
        setText(activity.contactNameText, shown, gradient);
        setText(activity.photoContactNameText, shown, gradient);
        setText(activity.photoContactNameMarquee, shown, gradient);
        if (this.image != null && activity.contactImage != null) {
            Glide.with(activity).load(this.image).into(activity.contactImage);
        }
    }

    private static void setText(TextView view, String text, int[] gradient) {
        if (view != null) {
            view.setText(text);
            ParentCallActivity.applyGradientText(view, gradient);
        }
    }
}
