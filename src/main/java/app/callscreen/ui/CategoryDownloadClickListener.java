/*
 * Opens a download dialog for one category and starts downloading every image of that category
 * into a cache folder named after the position. The dialog, its progress bar, status text and both
 * Lottie views are stored on the owning CategoryAdapter instead of locally. The request callbacks
 * are handed this listener, whose owner field leads back to that adapter. The dialog is shown and
 * its status text set before any request starts.
 */
package app.callscreen.ui;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.r81;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

import app.callscreen.listeners.ParentCallHolder;
import app.messaging.NotificationPayloadHandler;
import downloads.DownloadRequest;
import util.AppUtils;

public final class CategoryDownloadClickListener implements View.OnClickListener {
    public final CategoryAdapter owner;
    public final int position;

    public CategoryDownloadClickListener(CategoryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    public final void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(CategoryAdapter.appContext);
        final View inflate = View.inflate(CategoryAdapter.appContext, R.layout.dialog_download, null);
        builder.setView(inflate);
        final CategoryAdapter adapter = this.owner;
        adapter.dialog = builder.create();
        // The animation style is set on the window attributes before the dialog is shown.
        adapter.dialog.getWindow().getAttributes().windowAnimations = R.style.MyDialogTheme;
        Window window = adapter.dialog.getWindow();
        adapter.progressBar = (ProgressBar) r81.h(0, window, inflate, R.id.progress_download);
        // Indeterminate, so the bar shows activity but no percentage.
        adapter.progressBar.setIndeterminate(true);
        adapter.titleText = (TextView) inflate.findViewById(R.id.text_status);
        final CardView cardMain = (CardView) inflate.findViewById(R.id.r_main_layout);
        final RelativeLayout rl_layout = inflate.findViewById(R.id.r_layout);
        // Without a purchase the ad card is made visible, its shimmer started and
        // showNativeLargeApp asked to fill it; with one, the card and container keep their layout
        // visibility.
        if (!Constant.getPurchaseValueFromPref(CategoryAdapter.appContext)) {
            FrameLayout frameLayout = inflate.findViewById(R.id.google_native);
            final ShimmerFrameLayout shimmerLayout = inflate.findViewById(R.id.shimmer_layout_native);
            RelativeLayout bannerPlace = inflate.findViewById(R.id.rectangle_banner_place);
            cardMain.setVisibility(View.VISIBLE);
            rl_layout.setVisibility(View.VISIBLE);
            shimmerLayout.startShimmer();

            googleMasterOffline.getInstance().showNativeLargeApp(adapter.activity, frameLayout, shimmerLayout, cardMain, bannerPlace);

        }
        ((ImageView) inflate.findViewById(R.id.ivCloseButton)).setOnClickListener(new DismissClickListener4(this));
        adapter.animationView = (LottieAnimationView) inflate.findViewById(R.id.animation_view_loading);
        adapter.loadingAnimation = (LottieAnimationView) inflate.findViewById(R.id.animation_view_success);
        adapter.dialog.show();

        TextView textView = adapter.titleText;
        AppUtils.setTextFromResource(CategoryAdapter.appContext, R.string.downloaging, textView);
        // Each category gets its own folder: position 2, for example, uses the name "category_2".
        String cacheDir = CategoryAdapter.getCategoryCacheDir(CategoryAdapter.appContext, "category_" + this.position);

        // One request per image in the category, saved as i + ".jpg": the third image of position
        // 2 becomes 2.jpg in the "category_2" folder. An empty list leaves the dialog open with no
        // request started, and every request is started in this single pass.
        for (int i = 0; i < adapter.categories.get(this.position).getCategoryList().size(); i++) {
            DownloadRequest request = com.bumptech.glide.d_2.f(adapter.categories.get(this.position).getCategoryList().get(i).getImageUrl(), cacheDir, i + ".jpg").a();
            // The listener is attached before start so the request has it from the beginning.
            request.listener = new NotificationPayloadHandler(6, this);
            request.start(new ParentCallHolder(3, this));
        }
    }
}
