/*
 * Updates toolbar decorations on one of four screens from an AppBarLayout and an int i. When the
 * absolute value of i reaches the layout's total scroll range, the screen's bottom line is made
 * visible, and so is its toolbar title except on the call log. Otherwise the same views are set to
 * visibility 8. The target is cast according to kind, so the constructor's pairing of kind and
 * object must match or the cast throws ClassCastException.
 */
package app.callscreen.listeners;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.CallAnnouncerActivity;
import com.zentelin.callscreen.icalldialer.activity.CallLogActivity;
import com.zentelin.callscreen.icalldialer.activity.FakeCallActivity;
import com.zentelin.callscreen.icalldialer.activity.MusicPickerActivity;

public final class AppBarOffsetListener implements com.google.android.material.appbar.j_2 {
    /**
     * Selects the branch: 0 is CallAnnouncerActivity, 1 is a MultiplePermissionsHandler holding a
     * CallLogActivity, 2 is FakeCallActivity, and any other value is MusicPickerActivity.
     */
    public final int kind;
    public final Object target;

    public AppBarOffsetListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void a(AppBarLayout appBarLayout, int i) {
        View view;
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                CallAnnouncerActivity callAnnouncerActivity = (CallAnnouncerActivity) obj;
                // Subtracting the range from the absolute value tests for full travel. With a
                // range of 200, i of -200 gives 0 and shows the views, while -150 gives -50 and
                // sets them to 8.
                if (Math.abs(i) - appBarLayout.getTotalScrollRange() == 0) {
                    callAnnouncerActivity.toolbarTitle.setVisibility(View.VISIBLE);
                    callAnnouncerActivity.bottomLine.setVisibility(View.VISIBLE);
                } else {
                    // Both arms pick toolbarTitle, so i == 0 and any other partial value end the
                    // same way.
                    if (i == 0) {
                        view = callAnnouncerActivity.toolbarTitle;
                    } else {
                        view = callAnnouncerActivity.toolbarTitle;
                    }
                    view.setVisibility(8);
                    callAnnouncerActivity.bottomLine.setVisibility(8);
                }
                // Runs on every call in this case, whatever the visibility outcome.
                callAnnouncerActivity.toolbar.setBackgroundColor(callAnnouncerActivity.getResources().getColor(R.color.bgcolor, null));
                return;
            case 1:
                // Two casts: obj must be a MultiplePermissionsHandler, and its target field must
                // hold a CallLogActivity. This case touches only bottomLine and leaves the toolbar
                // colour alone.
                CallLogActivity callLogActivity = (CallLogActivity) ((MultiplePermissionsHandler) obj).target;
                if (Math.abs(i) - appBarLayout.getTotalScrollRange() == 0) {
                    callLogActivity.bottomLine.setVisibility(View.VISIBLE);
                } else {
                    callLogActivity.bottomLine.setVisibility(8);
                }
                return;
            case 2:
                FakeCallActivity fakeCallActivity = (FakeCallActivity) obj;
                if (Math.abs(i) - appBarLayout.getTotalScrollRange() == 0) {
                    fakeCallActivity.toolbarTitle.setVisibility(View.VISIBLE);
                    fakeCallActivity.bottomLine.setVisibility(View.VISIBLE);
                } else {
                    if (i == 0) {
                        view = fakeCallActivity.toolbarTitle;
                    } else {
                        view = fakeCallActivity.toolbarTitle;
                    }
                    view.setVisibility(8);
                    fakeCallActivity.bottomLine.setVisibility(8);
                }
                fakeCallActivity.toolbar.setBackgroundColor(fakeCallActivity.getResources().getColor(R.color.bgcolor, null));
                return;
            default:
                // Any kind other than 0, 1 or 2 lands here, so an unexpected value also casts obj
                // to MusicPickerActivity.
                MusicPickerActivity musicPickerActivity = (MusicPickerActivity) obj;
                if (Math.abs(i) - appBarLayout.getTotalScrollRange() == 0) {
                    musicPickerActivity.toolbarTitle.setVisibility(View.VISIBLE);
                    musicPickerActivity.bottomLine.setVisibility(View.VISIBLE);
                } else {
                    if (i == 0) {
                        view = musicPickerActivity.toolbarTitle;
                        view.setVisibility(8);
                        musicPickerActivity.bottomLine.setVisibility(8);
                    } else {
                        musicPickerActivity.toolbarTitle.setVisibility(8);
                        musicPickerActivity.bottomLine.setVisibility(8);
                    }
                }
                musicPickerActivity.toolbar.setBackgroundColor(musicPickerActivity.getResources().getColor(R.color.bgcolor, null));
                return;
        }
    }
}
