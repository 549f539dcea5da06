/*
 * Starts the download of one category's images. It looks up the category's row in the
 * BUTTON_BACKGROUND table. For a free category it builds a progress dialog, which shows a native
 * ad slot when no purchase is recorded. It then queues one download per image into a per-category
 * cache folder. The dialog views are stored on the adapter, and each download request gets
 * listeners that wrap this click handler.
 */
package app.callscreen.ui;

import android.app.AlertDialog;
import android.database.Cursor;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.r81;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.model.CategoryListDTO;
import com.zentelin.callscreen.icalldialer.model.DataDTO;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

import util.AppUtils;
import app.callscreen.listeners.ConstructorWrapper;

public final class DownloadClickListener implements View.OnClickListener {
	
	public final CategoryAdapter adapter;
	public final int position;
	
	public DownloadClickListener(CategoryAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		// Finds the category's row by matching its category id against the CATEGORYID column.
		Cursor wallpaperCursor = adapter.wallpaperDatabase.queryByColumn("BUTTON_BACKGROUND", ((DataDTO) adapter.categories.get(position)).getCategoryId(), "CATEGORYID");
		// The cursor needs at least one row, because getInt is read straight after moveToFirst.
		wallpaperCursor.moveToFirst();
		// Only rows with PREMIUM equal to 0 are handled here. A premium category falls through,
		// and the click does nothing.
		if (wallpaperCursor.getInt(wallpaperCursor.getColumnIndex("PREMIUM")) == 0) {
			AlertDialog.Builder builder = new AlertDialog.Builder(CategoryAdapter.appContext);
			View dialogView = View.inflate(CategoryAdapter.appContext, R.layout.dialog_download, null);
			builder.setView(dialogView);
			builder.setCancelable(false);
			// Each tap replaces the dialog, progressBar, titleText and animation fields on the
			// adapter, so those fields refer to the most recent dialog.
			adapter.dialog = builder.create();
			adapter.dialog.getWindow().getAttributes().windowAnimations = R.style.MyDialogTheme;
			adapter.progressBar = (ProgressBar) r81.h(0, adapter.dialog.getWindow(), dialogView, R.id.progress_download);
			adapter.progressBar.setIndeterminate(true);
			adapter.titleText = dialogView.findViewById(R.id.text_status);
			CardView googleNativeLayout = dialogView.findViewById(R.id.r_main_layout);
			RelativeLayout layout = dialogView.findViewById(R.id.r_layout);
			// The ad container, its shimmer placeholder and the banner area are shown and filled
			// only when no purchase value is stored.
			if (!Constant.getPurchaseValueFromPref(CategoryAdapter.appContext)) {
				FrameLayout frameLayout = dialogView.findViewById(R.id.google_native);
				ShimmerFrameLayout shimmerLayout = dialogView.findViewById(R.id.shimmer_layout_native);
				RelativeLayout googleBannerLayout = dialogView.findViewById(R.id.rectangle_banner_place);
				googleNativeLayout.setVisibility(View.VISIBLE);
				layout.setVisibility(View.VISIBLE);
				shimmerLayout.startShimmer();
				googleMasterOffline.getInstance().showNativeLargeApp(adapter.activity, frameLayout, shimmerLayout, googleNativeLayout, googleBannerLayout);
			}
			adapter.previewImage = dialogView.findViewById(R.id.ivCloseButton);
			// The close button only dismisses the dialog. The queued download requests are not
			// touched here.
			adapter.previewImage.setOnClickListener(view -> adapter.dialog.dismiss());
			adapter.animationView = dialogView.findViewById(R.id.animation_view_loading);
			adapter.loadingAnimation = dialogView.findViewById(R.id.animation_view_success);
			adapter.dialog.show();
			AppUtils.setText(CategoryAdapter.appContext, R.string.downloaging, adapter.titleText);
			// The target folder is keyed by list position, so position 4 downloads into the cache
			// folder named "category_4".
			String downloadPath = CategoryAdapter.getCategoryCacheDir(CategoryAdapter.appContext, "category_" + position);
			for (int i = 0; i < ((DataDTO) adapter.categories.get(position)).getCategoryList().size(); i++) {
				// Files are named by their index in the category list. The third image, i = 2, is
				// saved as "2.jpg" in downloadPath.
				downloads.DownloadRequest request = com.bumptech.glide.d_2.f(((CategoryListDTO) ((DataDTO) adapter.categories.get(position)).getCategoryList().get(i)).getImageUrl(), downloadPath, i + ".jpg").a();
				// Every request gets the same pair of listeners, each wrapping this click handler.
				request.j = new ConstructorWrapper(1, this);
				request.c(new ResultStateHandler(this));
			}
		}
	}
}
