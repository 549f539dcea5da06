/*
 * Shrinks or enlarges a contact image in one of three detail screens as the app bar scrolls. The
 * app bar calls a with its current vertical offset, and the kind chosen at construction picks
 * which activity the target is cast to. Each branch sets the image's layout width and height to
 * the same value and then calls requestLayout so the new size takes effect.
 */
package app.callscreen.listeners;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.j_2;
import com.zentelin.callscreen.icalldialer.activity.Activity_Contact_Detail;
import com.zentelin.callscreen.icalldialer.activity.CallHistoryDetailActivity;
import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;

import app.dispatch.BaseActivity;

/**
 * Resizes the contact image in the host activity's app bar: 120 when the
 * bar is fully collapsed, 200 otherwise. Kinds:
 * <ul>
 *   <li><b>0</b> — {@link Activity_Contact_Detail}</li>
 *   <li><b>1</b> — {@link CallHistoryDetailActivity}</li>
 *   <li>other — {@link ParentCallActivity}</li>
 * </ul>
 */
public final class AppBarSizeListener implements j_2 {

    /**
     * Selects the branch in a, and so the class that target is cast to. A kind that does not match
     * target's real class throws ClassCastException on the first callback.
     */
    public final int kind;
    public final BaseActivity target;

    public AppBarSizeListener(BaseActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(AppBarLayout appBarLayout, int verticalOffset) {
        switch (kind) {
            case 0: {
                // dif is zero only when the absolute offset equals the total scroll range, that
                // is, when the bar is fully collapsed. For example, with a range of 300, an offset
                // of -300 gives 0 and the 120 size, while -150 gives -150 and the 200 size.
                int dif = Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange();
                Activity_Contact_Detail a = (Activity_Contact_Detail) target;
                if (dif == 0) {
                    a.contactImage.getLayoutParams().height = 120;
                    a.contactImage.getLayoutParams().width = 120;
                } else {
                    a.contactImage.getLayoutParams().height = 200;
                    a.contactImage.getLayoutParams().width = 200;
                }
                // Changing the layout params fields alone does not re-measure the view;
                // requestLayout makes the new size apply.
                a.contactImage.requestLayout();
                break;
            }
            case 1: {
                int dif = Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange();
                CallHistoryDetailActivity a = (CallHistoryDetailActivity) target;
                if (dif == 0) {
                    a.contactImage.getLayoutParams().height = 120;
                    a.contactImage.getLayoutParams().width = 120;
                } else {
                    a.contactImage.getLayoutParams().height = 200;
                    a.contactImage.getLayoutParams().width = 200;
                }
                a.contactImage.requestLayout();
                break;
            }
            default: {
                int dif = Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange();
                ParentCallActivity a = (ParentCallActivity) target;
                if (dif == 0) {
                    a.contactImage.getLayoutParams().height = 120;
                    a.contactImage.getLayoutParams().width = 120;
                } else {
                    a.contactImage.getLayoutParams().height = 200;
                    a.contactImage.getLayoutParams().width = 200;
                }
                a.contactImage.requestLayout();
                break;
            }
        }
    }
}
