/*
 * Downloads one MP3 into the app's ringtone folder as <sourceName>.mp3, while a download dialog
 * built on the owning RingtoneAdapter shows progress. onPreExecute runs first on the UI thread and
 * builds the dialog, keeping its views in this task's fields, so onProgressUpdate and
 * onPostExecute depend on it having run. doInBackground streams the response in 4096-byte chunks
 * and publishes a percentage when the length is known. It returns the folder path on success, text
 * for a non-200 response or a close error, and null on other failures or on cancellation.
 * onPostExecute has the media scanner index the file, then switches the dialog to success or
 * failure according to the downloaded flag.
 */
package app.callscreen.ui;

import android.app.AlertDialog;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.view.View;
import android.widget.FrameLayout;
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

import app.callscreen.listeners.UiTaskRunner;
import util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class RingtoneDownloadTask extends AsyncTask {
    public final RingtoneAdapter owner;
    public TextView statusText;
    public LottieAnimationView loadingAnimation;
    public LottieAnimationView successAnimation;
    public ProgressBar progressBar;
    /**
     * Set only after the whole body has been written and the streams closed. onPostExecute relies
     * on this flag rather than on a non-null result, because error and message strings are
     * non-null too.
     */
    private boolean downloaded;

    public RingtoneDownloadTask(RingtoneAdapter owner) {
        super();
        this.owner = owner;
    }

    @Override    // android.os.AsyncTask
    public Object doInBackground(Object[] params) {
        // Only location[0], the download URL, is read.
        String[] location = (String[]) params;
        RingtoneAdapter outerFragment = this.owner;
        HttpURLConnection connection;

        try {
            connection = (HttpURLConnection) new URL(location[0]).openConnection();
        } catch (IOException e) {
            e.printStackTrace();
            connection = null;
            return null;
        }

        // A failed connect is only logged. getResponseCode below connects again if needed, and an
        // exception from it ends in the outer catch, which returns null.
        try {
            connection.connect();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            if (connection.getResponseCode() == 200) {
                // getContentLength returns -1 when the server sends no length, and in that case no
                // progress is ever published.
                int contentLength = connection.getContentLength();
                InputStream input = connection.getInputStream();
                String folder = Utils.createFolderInAppPackage(outerFragment.context, "ringtone");
                // Any earlier file with the same name is overwritten. This path matches the one
                // onPostExecute rebuilds from the returned folder.
                FileOutputStream output = new FileOutputStream(folder + File.separator + outerFragment.sourceName + ".mp3");
                byte[] buffer = new byte[4096];
                long total = 0;
                try {
                while (true) {
                    int count = input.read(buffer);
                    // End of stream: the streams are closed and downloaded is set before the
                    // folder path is returned.
                    if (count == -1) {
                        try {
                            output.close();
                            input.close();
                            connection.disconnect();
                            this.downloaded = true;
                            return folder;
                        } catch (IOException e) {
                            return e.toString();
                        }
                    } else {
                        // Cancellation is checked once per chunk, before that chunk is written; a
                        // cancelled task returns null.
                        if (this.isCancelled()) {
                            input.close();
                            try {
                                output.close();
                                input.close();
                                connection.disconnect();
                                return null;
                            } catch (IOException e) {
                                return e.toString();
                            }
                        }

                        total += ((long) count);
                        if (contentLength > 0) {
                            // The percentage is computed in long arithmetic so that 100 * total
                            // cannot overflow int. For example, 1048576 of 4194304 bytes gives
                            // 104857600 / 4194304 = 25.
                            this.publishProgress(new Integer[]{((int) (100 * total / (((long) contentLength))))});
                        }
                        output.write(buffer, 0, count);
                    }
                }
                } catch (IOException e) {
                    try {
                        output.close();
                        input.close();
                    } finally {
                        connection.disconnect();
                        new File(folder + File.separator + outerFragment.sourceName + ".mp3").delete();
                    }
                    throw e;
                }
            }

            // A response other than 200 returns this fixed message. Because downloaded stays
            // false, onPostExecute shows the message in the status text.
            connection.disconnect();
            return "Please Enter Valid Name";
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override    // android.os.AsyncTask
    public void onPostExecute(Object result) {
        String folder = (String) result;
        RingtoneAdapter adapter = this.owner;
        // The result can be the folder, a message or error string, or null. The exists() check
        // limits the media scan to a file that is actually present.
        if (folder != null) {
            File tempFile = new File(r81.p(folder).append(File.separator).append(adapter.sourceName).append(".mp3").toString());
            if (tempFile.exists()) {
                MediaScannerConnection.scanFile(adapter.context, new String[]{tempFile.getAbsolutePath()}, null, new EmptyScanListener());
            }
        }

        // The success animation and text are set on every successful completion.
        // setRepeatCount(-1) loops the animation.
        this.loadingAnimation.setVisibility(View.GONE);
        this.loadingAnimation.cancelAnimation();
        // Failure path: a non-null result here is message or error text and replaces the status
        // text, while the success animation stays hidden.
        if (!this.downloaded) {
            if (folder != null) {
                this.statusText.setText(folder);
            }
            // Both paths hide the progress bar and make the close view, stored as
            // placeholderImage, visible so the user can dismiss the dialog.
            this.progressBar.setVisibility(View.INVISIBLE);
            adapter.placeholderImage.setVisibility(View.VISIBLE);
            return;
        }
        this.successAnimation.setVisibility(View.VISIBLE);
        this.successAnimation.setAnimation(R.raw.success);
        this.successAnimation.setRepeatCount(-1);
        this.successAnimation.playAnimation();
        AppUtils.setLocalizedText(adapter.context, R.string.success, this.statusText);
        this.progressBar.setVisibility(View.INVISIBLE);
        adapter.placeholderImage.setVisibility(View.VISIBLE);
    }

    @Override    // android.os.AsyncTask
    public void onPreExecute() {
        super.onPreExecute();
        RingtoneAdapter outerFragment = this.owner;
        // Runs on the UI thread before doInBackground starts, so the views stored in fields here
        // exist by the time the progress and completion callbacks use them.
        AlertDialog.Builder builder = new AlertDialog.Builder(outerFragment.context);
        View dialogView = View.inflate(outerFragment.context, R.layout.dialog_download, null);
        builder.setView(dialogView);
        outerFragment.dialog = builder.create();
        outerFragment.dialog.getWindow().getAttributes().windowAnimations = R.style.MyDialogTheme;
        this.progressBar = (ProgressBar) r81.h(0, outerFragment.dialog.getWindow(), dialogView, R.id.progress_download);
        this.progressBar.setIndeterminate(true);
        this.statusText = dialogView.findViewById(R.id.text_status);
        CardView mainLayout = dialogView.findViewById(R.id.r_main_layout);
        RelativeLayout adLayout = dialogView.findViewById(R.id.r_layout);
        // The ad area is shown and a large native ad is requested only when no purchase is
        // recorded.
        if (!Constant.getPurchaseValueFromPref(outerFragment.context)) {
            FrameLayout nativeFrame = dialogView.findViewById(R.id.google_native);
            ShimmerFrameLayout shimmerLayout = dialogView.findViewById(R.id.shimmer_layout_native);
            RelativeLayout bannerPlace = dialogView.findViewById(R.id.rectangle_banner_place);
            mainLayout.setVisibility(View.VISIBLE);
            adLayout.setVisibility(View.VISIBLE);
            shimmerLayout.startShimmer();
            googleMasterOffline.getInstance().showNativeLargeApp(outerFragment.activity, nativeFrame, shimmerLayout, mainLayout, bannerPlace);
        }

        // The close view is kept on the adapter as placeholderImage and closes the dialog through
        // DialogDismissListener; onPostExecute makes it visible.
        outerFragment.placeholderImage = dialogView.findViewById(R.id.ivCloseButton);
        outerFragment.placeholderImage.setOnClickListener(new DialogDismissListener(this));
        this.loadingAnimation = dialogView.findViewById(R.id.animation_view_loading);
        this.successAnimation = dialogView.findViewById(R.id.animation_view_success);
        // Posts a UiTaskRunner built from this task to the activity's UI thread before the dialog
        // is shown.
        outerFragment.activity.runOnUiThread(new UiTaskRunner(3, this));
        outerFragment.dialog.show();
    }

    @Override  // android.os.AsyncTask
    public void onProgressUpdate(Object[] values) {
        Integer[] progress = (Integer[]) values;
        super.onProgressUpdate(progress);
        // Receives the percentages published by doInBackground on the UI thread; only the first
        // value is used.
        this.progressBar.setProgress(progress[0].intValue());
    }
}
