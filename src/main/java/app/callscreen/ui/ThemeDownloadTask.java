/*
 * Runs one theme download as an AsyncTask behind a non-cancelable progress dialog. onPreExecute
 * builds the dialog, stores its progress bar, status text, close button and both animation views
 * in fields, and offers an ad to users without a purchase. doInBackground then calls download,
 * whose percentages reach the progress bar through publishProgress, onProgressUpdate and
 * updateProgress. onPostExecute dismisses the dialog if download set downloadFailed, and otherwise
 * calls showResult to swap in the success state. onCancelled dismisses the dialog. Every step
 * branches on mode, and every value but 1 takes the wallpaper path.
 */
package app.callscreen.ui;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.view.View;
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
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

import util.AppUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads one theme file behind a progress dialog. Mode 0 serves WallpaperThemeAdapter and saves
 * an .mp4. Mode 1 serves ThemeAdapter and saves a .jpg. owner is always cast to the
 * adapter type that matches mode.
 */
public final class ThemeDownloadTask extends AsyncTask {

    /**
     * Set once by the constructor, to 0 or 1. Each switch treats 1 as ThemeAdapter and everything
     * else as WallpaperThemeAdapter.
     */
    public final int mode;
    public final androidx.recyclerview.widget.n0_2 owner;
    /**
     * These five views are assigned in onPreExecute and only read afterwards, so they stay null
     * until the task has been executed.
     */
    public TextView statusText;
    public ProgressBar progressBar;
    public ImageView closeButton;
    public LottieAnimationView successView;
    public LottieAnimationView loadingView;
    /**
     * Written on the worker thread by download and read in onPostExecute, which AsyncTask runs
     * after doInBackground returns.
     */
    private boolean downloadFailed;

    /**
     * Streams urls[0] into the theme file and publishes a percentage for each chunk. Only the
     * first URL is used.
     */
    public void download(String... urls) {

        switch (this.mode) {
            // Neither the try nor the catch of this branch can finish without returning, so
            // control never falls through into case 1.
            default:
                InputStream openedInput = null;
                OutputStream openedOutput = null;
                try {
                    URL url = new URL(urls[0]);
                    // This connection only supplies the content length. url.openStream opens a
                    // second connection for the bytes that are copied.
                    URLConnection openConnection = url.openConnection();
                    openConnection.connect();
                    int lengthOfFile = openConnection.getContentLength();
                    InputStream inputStream = new BufferedInputStream(url.openStream(), 8192);
                    openedInput = inputStream;
                    Utils.createFolderInAppPackage(((WallpaperThemeAdapter) this.owner).context, "theams");
                    OutputStream fileOutputStream = new FileOutputStream(((WallpaperThemeAdapter) this.owner).themeFolder + "/" + ((WallpaperThemeAdapter) this.owner).themeName + ".mp4");
                    openedOutput = fileOutputStream;
                    byte[] buffer = new byte[1024];
                    long total = 0;
                    while (true) {
                        int read = inputStream.read(buffer);
                        // At end of stream the output is flushed and both streams are closed
                        // before returning. downloadFailed stays false, so onPostExecute shows
                        // success.
                        if (read == -1) {
                            fileOutputStream.flush();
                            fileOutputStream.close();
                            inputStream.close();
                            return;
                        }
                        long newTotal = total + ((long) read);
                        // Worked example: with a content length of 4096, the first 1024-byte read
                        // gives 100*1024/4096 = 25, and the last read reaches 100. The long
                        // arithmetic keeps 100*total from overflowing int on large files. A
                        // content length of 0 with a non-empty body throws ArithmeticException
                        // here, which the catch turns into a failure.
                        publishProgress(new Integer[]{(int) ((100 * newTotal) / ((long) lengthOfFile))});
                        fileOutputStream.write(buffer, 0, read);
                        total = newTotal;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Both streams are closed here because the success path's closes were skipped.
                    // Either variable may still be null if the failure came before that stream was
                    // opened.
                    ButtonDownloadTask.closeQuietly(openedOutput);
                    ButtonDownloadTask.closeQuietly(openedInput);
                    // A partial file would later count as downloaded.
                    if (openedOutput != null) {
                        // The delete runs only once this run has created or truncated the file, so
                        // a failure before opening it leaves the folder untouched.
                        new File(((WallpaperThemeAdapter) this.owner).themeFolder + "/" + ((WallpaperThemeAdapter) this.owner).themeName + ".mp4").delete();
                    }
                    // onPostExecute reads this flag to dismiss the dialog instead of showing
                    // success.
                    this.downloadFailed = true;
                    return;
                }
            // Same copy loop for ThemeAdapter, writing themeName.jpg into its themeFolder. This
            // branch creates no folder first, so themeFolder must already exist or the
            // FileOutputStream throws and the download fails.
            case 1:
                InputStream openedImageInput = null;
                OutputStream openedImageOutput = null;
                try {
                    URL url = new URL(urls[0]);
                    URLConnection openConnection = url.openConnection();
                    openConnection.connect();
                    int lengthOfFile = openConnection.getContentLength();
                    InputStream inputStream = new BufferedInputStream(url.openStream(), 8192);
                    openedImageInput = inputStream;
                    OutputStream fileOutputStream = new FileOutputStream(((ThemeAdapter) this.owner).themeFolder + "/" + ((ThemeAdapter) this.owner).themeName + ".jpg");
                    openedImageOutput = fileOutputStream;
                    byte[] buffer = new byte[1024];
                    long total = 0;
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read == -1) {
                            fileOutputStream.flush();
                            fileOutputStream.close();
                            inputStream.close();
                            return;
                        }
                        long newTotal = total + ((long) read);
                        publishProgress(new Integer[]{(int) ((100 * newTotal) / ((long) lengthOfFile))});
                        fileOutputStream.write(buffer, 0, read);
                        total = newTotal;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ButtonDownloadTask.closeQuietly(openedImageOutput);
                    ButtonDownloadTask.closeQuietly(openedImageInput);
                    // A partial file would later count as downloaded.
                    if (openedImageOutput != null) {
                        new File(((ThemeAdapter) this.owner).themeFolder + "/" + ((ThemeAdapter) this.owner).themeName + ".jpg").delete();
                    }
                    this.downloadFailed = true;
                    return;
                }
        }
    }

    /**
     * Runs on the UI thread from onPostExecute after a successful download. The close button
     * appears, the loading view gives way to a looping success animation, the progress bar is
     * hidden and the status shows the success string.
     */
    public void showResult() {
        switch (this.mode) {
            case 1:
                // The dialog is non-cancelable, so this close button, shown only now, is the way
                // out after a success.
                this.closeButton.setVisibility(View.VISIBLE);
                this.loadingView.setVisibility(View.GONE);
                this.successView.setVisibility(View.VISIBLE);
                this.successView.setAnimation(R.raw.success);
                this.successView.setRepeatCount(-1);
                this.successView.playAnimation();
                TextView status = this.statusText;
                // Mode 1 reads the text through the static ThemeAdapter.context. Mode 0
                // below uses the adapter's activity resources.
                AppUtils.setStringText(ThemeAdapter.context, R.string.success, status);
                this.progressBar.setVisibility(View.INVISIBLE);
                ((ThemeAdapter) this.owner).d();
                return;
            default:
                this.closeButton.setVisibility(View.VISIBLE);
                this.loadingView.setVisibility(View.GONE);
                this.successView.setVisibility(View.VISIBLE);
                this.successView.setAnimation(R.raw.success);
                this.successView.setRepeatCount(-1);
                this.successView.playAnimation();
                this.progressBar.setVisibility(View.INVISIBLE);
                TextView textView = this.statusText;
                Resources resources = ((WallpaperThemeAdapter) this.owner).activity.getResources();

                textView.setText(resources.getString(R.string.success));
                ((WallpaperThemeAdapter) this.owner).d();
                return;
        }
    }

    /**
     * Both branches pass values[0], the percentage computed in download, to the progress bar.
     */
    public void updateProgress(Integer... values) {
        switch (this.mode) {
            default:
                super.onProgressUpdate(values);
                this.progressBar.setProgress(values[0]);
                return;
            case 1:
                super.onProgressUpdate(values);
                this.progressBar.setProgress(values[0]);
                return;
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {

        switch (this.mode) {
            default:
                download((String[]) params);
                return null;
            case 1:
                download((String[]) params);
                return null;
        }
    }

    @Override
    public final void onCancelled() {
        switch (this.mode) {
            default:
                super.onCancelled();
                WallpaperThemeAdapter.themeDialog.dismiss();

                return;
            case 1:
                super.onCancelled();

                ((ThemeAdapter) owner).dialog.dismiss();

                return;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        // Success or failure comes from downloadFailed, not from the result, which doInBackground
        // always returns as null.
        String str = (String) obj;
        switch (this.mode) {
            default:
                if (this.downloadFailed) {
                    WallpaperThemeAdapter.themeDialog.dismiss();
                    return;
                }
                showResult();
                return;
            case 1:
                if (this.downloadFailed) {
                    ((ThemeAdapter) this.owner).dialog.dismiss();
                    return;
                }
                showResult();
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            default:

                super.onPreExecute();
                AlertDialog.Builder builder = new AlertDialog.Builder(((WallpaperThemeAdapter) owner).context);
                View view = View.inflate(((WallpaperThemeAdapter) owner).context, R.layout.dialog_download, null);
                builder.setView(view);
                // Back presses and outside taps cannot close the dialog. It closes through the
                // close button shown on success, after a failed download, or on a cancel.
                builder.setCancelable(false);
                (WallpaperThemeAdapter.themeDialog = builder.create()).getWindow().getAttributes().windowAnimations = R.style.MyDialogTheme;

                this.progressBar = (ProgressBar) r81.h(0, WallpaperThemeAdapter.themeDialog.getWindow(), view, R.id.progress_download);
                // The bar starts indeterminate, and updateProgress later feeds it percentages.
                this.progressBar.setIndeterminate(true);
                this.statusText = view.findViewById(R.id.text_status);

                CardView mainLayout = view.findViewById(R.id.r_main_layout);
                RelativeLayout innerLayout = view.findViewById(R.id.r_layout);

                // ads are shown only to users who have not purchased
                if (!Constant.getPurchaseValueFromPref(((WallpaperThemeAdapter) owner).context)) {
                    // The ad containers are revealed and the shimmer started before
                    // showNativeLargeApp is handed the layouts.
                    FrameLayout nativeAdLayout = view.findViewById(R.id.google_native);
                    ShimmerFrameLayout shimmerLayout = view.findViewById(R.id.shimmer_layout_native);
                    mainLayout.setVisibility(View.VISIBLE);
                    innerLayout.setVisibility(View.VISIBLE);
                    shimmerLayout.startShimmer();

                    RelativeLayout bannerLayout = view.findViewById(R.id.rectangle_banner_place);
                    googleMasterOffline.getInstance().showNativeLargeApp(((WallpaperThemeAdapter) owner).activity, nativeAdLayout, shimmerLayout, mainLayout, bannerLayout);
                }

                this.closeButton = view.findViewById(R.id.ivCloseButton);

                this.closeButton.setOnClickListener(new DownloadDismissListener(this));
                this.loadingView = view.findViewById(R.id.animation_view_loading);
                this.successView = view.findViewById(R.id.animation_view_success);
                // Mode 0 shows the dialog before setting the downloading text, while mode 1 sets
                // the text first. Both end with that text visible.
                WallpaperThemeAdapter.themeDialog.show();
                TextView txt_statu = this.statusText;
                Resources resources = ((WallpaperThemeAdapter) owner).activity.getResources();

                txt_statu.setText(resources.getString(R.string.downloaging));
                return;


            case 1:
                super.onPreExecute();
                // Mode 1 builds from the static ThemeAdapter.context and ThemeAdapter.activity,
                // but stores the dialog in the adapter instance's dialog field.
                AlertDialog.Builder builder2 = new AlertDialog.Builder(ThemeAdapter.context);
                View view2 = View.inflate(ThemeAdapter.context, R.layout.dialog_download, null);
                builder2.setView(view2);
                builder2.setCancelable(false);
                ((ThemeAdapter) this.owner).dialog = builder2.create();
                (((ThemeAdapter) this.owner).dialog).getWindow().getAttributes().windowAnimations = R.style.MyDialogTheme;

                this.progressBar = (ProgressBar) r81.h(0, ((ThemeAdapter) this.owner).dialog.getWindow(), view2, R.id.progress_download);
                this.progressBar.setIndeterminate(true);
                this.statusText = view2.findViewById(R.id.text_status);

                CardView mainLayout2 = view2.findViewById(R.id.r_main_layout);
                RelativeLayout innerLayout2 = view2.findViewById(R.id.r_layout);

                if (!Constant.getPurchaseValueFromPref(ThemeAdapter.context)) {
                    FrameLayout nativeAdLayout = view2.findViewById(R.id.google_native);
                    ShimmerFrameLayout shimmerLayout = view2.findViewById(R.id.shimmer_layout_native);
                    mainLayout2.setVisibility(View.VISIBLE);
                    innerLayout2.setVisibility(View.VISIBLE);
                    shimmerLayout.startShimmer();

                    RelativeLayout bannerLayout = view2.findViewById(R.id.rectangle_banner_place);
                    googleMasterOffline.getInstance().showNativeLargeApp(ThemeAdapter.activity, nativeAdLayout, shimmerLayout, mainLayout2, bannerLayout);
                }

                this.closeButton = view2.findViewById(R.id.ivCloseButton);

                // DismissClickListener2 is the close handler for mode 1, in place of
                // DownloadDismissListener.
                this.closeButton.setOnClickListener(new DismissClickListener2(this));
                this.loadingView = view2.findViewById(R.id.animation_view_loading);
                this.successView = view2.findViewById(R.id.animation_view_success);
                TextView textView2 = this.statusText;
                AppUtils.setStringText(ThemeAdapter.context, R.string.downloaging, textView2);
                ((ThemeAdapter) this.owner).dialog.show();
                return;
        }
    }

    @Override
    public final void onProgressUpdate(Object[] values) {
        switch (this.mode) {
            default:
                updateProgress((Integer[]) values);
                return;
            case 1:
                updateProgress((Integer[]) values);
                return;
        }
    }

    /**
     * Mode 0: the .mp4 download for WallpaperThemeAdapter, as started from
     * WallpaperClickListener4.
     */
    public ThemeDownloadTask(WallpaperThemeAdapter adapter) {
        this.owner = adapter;
        this.mode = 0;
    }

    /**
     * Mode 1: a .jpg download for ThemeAdapter.
     */
    public ThemeDownloadTask(ThemeAdapter adapter) {
        this.owner = adapter;
        this.mode = 1;
    }
}
