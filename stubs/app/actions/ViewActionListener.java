// Stand-in for SlideToActView.OnSlideToActAnimationEventListener (com.ncorti.slidetoact) under the
// app's name app.actions.ViewActionListener, whose members carry the app's names: a slide
// that completes starts onActionStarted, then showCallView when its animation ends; a slide that
// springs back calls onActionCancelled, then onClear.
package app.actions;

import com.ncorti.slidetoact.SlideToActView;

public interface ViewActionListener extends SlideToActView.OnSlideToActAnimationEventListener {
    void onActionStarted();

    void showCallView();

    void onActionCancelled();

    void onClear();

    @Override
    default void onSlideCompleteAnimationStarted(SlideToActView view, float threshold) {
        onActionStarted();
    }

    @Override
    default void onSlideCompleteAnimationEnded(SlideToActView view) {
        showCallView();
    }

    @Override
    default void onSlideResetAnimationStarted(SlideToActView view) {
        onActionCancelled();
    }

    @Override
    default void onSlideResetAnimationEnded(SlideToActView view) {
        onClear();
    }
}
