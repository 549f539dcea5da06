/*
 * Reacts to a finished category download. onSuccess reads target as a DownloadClickListener and
 * hands its adapter to showSuccess. showSuccess stops the loading animation, loops the success
 * animation, sets the success text and hides the progress bar. onStart does nothing.
 */
package app.callscreen.ui;

import android.view.View;
import android.widget.TextView;

import com.zentelin.callscreen.icalldialer.R;

import lifecycle.LifecycleCallbacks;
import state.ViewStateListener;
import util.AppUtils;

import java.util.LinkedHashSet;

public final class ResultStateHandler implements ViewStateListener, LifecycleCallbacks {

    public final Object target;

    /**
     * onSuccess needs target to be a DownloadClickListener, which only the Object constructor can
     * supply. This constructor stores a LinkedHashSet instead.
     */
    public ResultStateHandler() {
        target = new LinkedHashSet<>();
    }

    @Override
    public final void onStart() {}

    @Override
    public final void onSuccess() {
        showSuccess(((DownloadClickListener) this.target).adapter);
    }

    /** The category download finished: the loading animation gives way to the looping success one. */
    public static void showSuccess(CategoryAdapter adapter) {
        adapter.previewImage.setVisibility(View.VISIBLE);
        adapter.animationView.setVisibility(View.GONE);
        adapter.animationView.cancelAnimation();

        adapter.loadingAnimation.setVisibility(View.VISIBLE);
        adapter.loadingAnimation.setAnimation(R.raw.success);
        // A repeat count of -1 loops the Lottie animation without end.
        adapter.loadingAnimation.setRepeatCount(-1);
        adapter.loadingAnimation.playAnimation();

        TextView titleText = adapter.titleText;
        AppUtils.setStringText(CategoryAdapter.appContext, R.string.success, titleText);

        adapter.progressBar.setVisibility(View.INVISIBLE);
        adapter.d();
    }

    public ResultStateHandler(Object target) {
        this.target = target;
    }
}
