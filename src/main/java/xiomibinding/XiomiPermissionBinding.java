// The view binding of layout activity_xiomi_permission, as the view-binding generator would make it (no
// generator runs in this build): the root and the views XiomiPermissionActivity uses.
package xiomibinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Holds the views of one inflated layout as fields so the activity need not look each up by id; it
 * does no inflation or lookup itself, so the caller passes views already found in the same
 * inflated tree.
 */
public final class XiomiPermissionBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, as ViewBinding requires, so callers can hand
     * the top-level layout to setContentView.
     */
    private final CoordinatorLayout rootView;
    public final RelativeLayout adlayout;
    public final AppBarLayout appBar;
    public final FrameLayout bannerContainer;
    public final RelativeLayout bannerlayout;
    public final LinearLayout btnLetsGo;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final LinearLayout imgBack;
    public final RelativeLayout llAdBootom;
    public final RelativeLayout nativesmall;
    public final Toolbar toolbar;

    /**
     * Each argument is stored as given with no null check, so a missing view shows up only when
     * its field is used.
     */
    public XiomiPermissionBinding(CoordinatorLayout rootView, RelativeLayout adlayout, AppBarLayout appBar,
                                  FrameLayout bannerContainer, RelativeLayout bannerlayout, LinearLayout btnLetsGo,
                                  CollapsingToolbarLayout collapsingToolbarLayout, LinearLayout imgBack,
                                  RelativeLayout llAdBootom, RelativeLayout nativesmall, Toolbar toolbar) {
        this.rootView = rootView;
        this.adlayout = adlayout;
        this.appBar = appBar;
        this.bannerContainer = bannerContainer;
        this.bannerlayout = bannerlayout;
        this.btnLetsGo = btnLetsGo;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.imgBack = imgBack;
        this.llAdBootom = llAdBootom;
        this.nativesmall = nativesmall;
        this.toolbar = toolbar;
    }

    /**
     * Returns CoordinatorLayout instead of View, a covariant override that saves callers a cast.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
