/*
 * Downloads one image URL to a .jpg in the BackgroundAdapter's folder while a dialog shows
 * progress. onPreExecute runs on the main thread: it builds the non-cancelable dialog, stores it
 * on the adapter and finds the views the later callbacks use. doInBackground copies the bytes and
 * publishes percentages. onPostExecute switches the dialog to its success state, or dismisses it
 * when the result is null. The target path comes from the adapter's folderPath and fileName, which
 * must be set before execute.
 */
package app.callscreen.ui;

import android.app.AlertDialog;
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
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

import util.AppUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public final class ImageDownloadTask extends AsyncTask {
    public final BackgroundAdapter downloadScreen;
    /**
     * These view fields are found in onPreExecute and are null before it runs.
     */
    public ImageView closeButton;
    public LottieAnimationView successAnimation;
    public TextView statusText;
    public ProgressBar progressBar;
    public LottieAnimationView loadingAnimation;

    public ImageDownloadTask(BackgroundAdapter backgroundAdapter) {
        this.downloadScreen = backgroundAdapter;
    }

    /**
     * Expects the URL as the first argument. Returns that URL on success and null on any
     * exception, which onPostExecute reads as failure.
     */
    @Override
    public final Object doInBackground(Object[] objArr) {
        String[] strArr = (String[]) objArr;
        BackgroundAdapter backgroundAdapter = this.downloadScreen;
        InputStream inputStream = null;
        OutputStream fileOutputStream = null;
        try {
            URL url = new URL(strArr[0]);
            URLConnection openConnection = url.openConnection();
            openConnection.connect();
            // The length comes from this connection, while the bytes are read through a second
            // stream opened by url.openStream; it is -1 when no length is sent.
            int contentLength = openConnection.getContentLength();
            inputStream = new BufferedInputStream(url.openStream(), 8192);
            fileOutputStream = new FileOutputStream(backgroundAdapter.folderPath + "/" + backgroundAdapter.fileName + ".jpg");
            byte[] bArr = new byte[1024];
            long j = 0;
            while (true) {
                int read = inputStream.read(bArr);
                if (read != -1) {
                    j += (long) read;
                    if (contentLength > 0) {
                        // The percentage is computed in long so that 100 * j cannot overflow. For
                        // example, 3,072 of 12,288 bytes gives 25. No update is published when the
                        // length is unknown.
                        publishProgress(new Integer[]{Integer.valueOf((int) ((100 * j) / ((long) contentLength)))});
                    }
                    fileOutputStream.write(bArr, 0, read);
                } else {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    inputStream.close();
                    return strArr[0];
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A partial file would later count as downloaded.
            if (fileOutputStream != null) {
                new File(backgroundAdapter.folderPath + "/" + backgroundAdapter.fileName + ".jpg").delete();
            }
            return null;
        } finally {
            // Also runs after the explicit closes on success, and closes whatever was opened when
            // an exception hit.
            ButtonDownloadTask.closeQuietly(fileOutputStream);
            ButtonDownloadTask.closeQuietly(inputStream);
        }
    }

    /**
     * Cancelling dismisses the dialog and leaves any written file in place.
     */
    @Override
    public final void onCancelled() {
        super.onCancelled();
        this.downloadScreen.dialog.dismiss();
    }

    /**
     * On success the loading animation stops and the success animation loops (repeat count -1).
     * The close button appears, and the dialog stays open because it is not cancelable.
     */
    @Override
    public final void onPostExecute(Object obj) {
        String str = (String) obj;
        if (str == null) {
            this.downloadScreen.dialog.dismiss();
            return;
        }
        this.closeButton.setVisibility(View.VISIBLE);
        this.loadingAnimation.setVisibility(View.GONE);
        this.loadingAnimation.cancelAnimation();
        this.successAnimation.setVisibility(View.VISIBLE);
        this.successAnimation.setAnimation(R.raw.success);
        this.successAnimation.setRepeatCount(-1);
        this.successAnimation.playAnimation();
        AppUtils.setTextFromRes(BackgroundAdapter.appContext, R.string.success, this.statusText);
        // INVISIBLE keeps the bar's space, so the layout does not shift.
        this.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        AlertDialog.Builder builder = new AlertDialog.Builder(BackgroundAdapter.appContext);
        View inflate = View.inflate(BackgroundAdapter.appContext, R.layout.dialog_download, null);
        // Not cancelable, so back presses and outside touches leave it open.
        builder.setCancelable(false);
        builder.setView(inflate);
        AlertDialog create = builder.create();
        BackgroundAdapter backgroundAdapter = this.downloadScreen;
        // Stored on the adapter so that onPostExecute and onCancelled can dismiss the same dialog.
        backgroundAdapter.dialog = create;
        backgroundAdapter.dialog.getWindow().getAttributes().windowAnimations = R.style.MyDialogTheme;
        this.progressBar = (ProgressBar) r81.h(0, backgroundAdapter.dialog.getWindow(), inflate, R.id.progress_download);
        this.progressBar.setIndeterminate(true);
        this.statusText = (TextView) inflate.findViewById(R.id.text_status);
        CardView cardView = (CardView) inflate.findViewById(R.id.r_main_layout);
        RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.r_layout);
        // The ad views are shown and filled only when getPurchaseValueFromPref returns false;
        // otherwise they keep the visibility set in the layout.
        if (!Constant.getPurchaseValueFromPref(BackgroundAdapter.appContext)) {
            FrameLayout frameLayout = (FrameLayout) inflate.findViewById(R.id.google_native);
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) inflate.findViewById(R.id.shimmer_layout_native);
            cardView.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.VISIBLE);
            shimmerFrameLayout.startShimmer();
            googleMasterOffline.getInstance().showNativeLargeApp(backgroundAdapter.activity, frameLayout, shimmerFrameLayout, cardView, (RelativeLayout) inflate.findViewById(R.id.rectangle_banner_place));
        }
        this.closeButton = (ImageView) inflate.findViewById(R.id.ivCloseButton);
        this.closeButton.setOnClickListener(new DismissClickListener3(this));
        this.loadingAnimation = (LottieAnimationView) inflate.findViewById(R.id.animation_view_loading);
        this.successAnimation = (LottieAnimationView) inflate.findViewById(R.id.animation_view_success);
        AppUtils.setTextFromRes(BackgroundAdapter.appContext, R.string.downloaging, this.statusText);
        this.downloadScreen.dialog.show();
    }

    /**
     * Runs on the main thread with the percentage published by doInBackground.
     */
    @Override
    public final void onProgressUpdate(Object[] objArr) {
        Integer[] numArr = (Integer[]) objArr;
        super.onProgressUpdate(numArr);
        this.progressBar.setProgress(numArr[0].intValue());
    }
}
