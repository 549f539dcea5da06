/*
 * Downloads each given URL in the background and saves it as a .png under a
 * call_button/<directory> folder in the app package, while a non-cancelable progress dialog is on
 * screen. The task shares state with its CallButtonAdapter owner: the context, activity and
 * dialog, the current input stream, and the directory and file names taken from each URL.
 * AsyncTask fixes the order of calls: onPreExecute builds the dialog and fills the view fields,
 * onProgressUpdate moves the bar, and onPostExecute either shows the success animation or, when
 * any download set downloadFailed, just dismisses the dialog.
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
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

import util.AppUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class ButtonDownloadTask extends AsyncTask<String, Integer, String> {
    public LottieAnimationView successAnimation;

    public final CallButtonAdapter owner;
    public LottieAnimationView loadingAnimation;
    public TextView statusText;
    public ProgressBar progressBar;
    public FileOutputStream outputStream;
    public int fileCount;
    public int contentLength;
    public ImageView closeButton;
    public boolean downloadFailed;

    public ButtonDownloadTask(CallButtonAdapter callButtonAdapter) {
        this.owner = callButtonAdapter;
    }

    @Override // android.os.AsyncTask
    public String doInBackground(String... strArr) {
        this.fileCount = strArr.length;
        // URLs are handled one after another; a failure on one is caught inside the loop, so the
        // rest are still tried, but downloadFailed stays true for the whole task.
        for (int i = 0; i < this.fileCount; i++) {
            String strURL = strArr[i];
            try {
                // A malformed URL or a failing openConnection is caught by the outer catch, which
                // skips that URL without setting downloadFailed.
                URL url = new URL(strURL);
                HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                File target = null;
                try {
                    httpURLConnection.connect();
                    String fileType = this.owner.fileType;
                    // getContentLength gives -1 when the server sends no length, and then no
                    // progress is published for this file.
                    this.contentLength = httpURLConnection.getContentLength();
                    this.owner.inputStream = httpURLConnection.getInputStream();
                    String[] strURLName = strURL.split("/");
                    // Example: a URL ending in /red/ok.png splits so that the second-to-last
                    // piece, "red", becomes the directory name.
                    this.owner.answerDirName = strURLName[strURLName.length - 2];
                    // For that example this takes the text from the last slash up to the last dot,
                    // "/ok"; it has no dot, so indexOf gives -1 and the next line keeps the whole
                    // string.
                    String url2 = strURL.substring(strURL.lastIndexOf("/"), strURL.lastIndexOf("."));
                    this.owner.declineFileName = url2.substring(url2.indexOf(".") + 1, url2.length());

                    StringBuilder sb = new StringBuilder();
                    sb.append("call_button");
                    sb.append(File.separator);
                    sb.append(this.owner.answerDirName);
                    String createFolderInAppPackage = Utils.createFolderInAppPackage(this.owner.context, sb.toString());

                    // An exception on any earlier line of this try leaves target and outputStream
                    // null, so the catch deletes nothing.
                    target = new File(createFolderInAppPackage + "/" + this.owner.declineFileName + ".png");
                    this.outputStream = new FileOutputStream(target);
                    byte[] bytes = new byte[4096];
                    long total = 0;
                    // Copies until the stream ends; a read or write failure leaves the loop through the catch
                    while (true) {
                        int count = this.owner.inputStream.read(bytes);
                        if (count == -1) {
                            break;
                        }
                        total += (long) count;
                        if (this.contentLength > 0) {
                            // The multiplication is done in long before dividing so large files
                            // neither overflow nor round to zero; e.g. 50000 of 200000 bytes
                            // publishes 25.
                            publishProgress((int) ((100 * total) / ((long) this.contentLength)));
                        }
                        this.outputStream.write(bytes, 0, count);
                    }
                } catch (Exception e) {
                    e.toString();
                    InputStream inputstream = this.owner.inputStream;
                    // A partial file would later count as downloaded.
                    if (this.outputStream != null) {
                        target.delete();
                    }
                    this.downloadFailed = true;
                } finally {
                    closeQuietly(this.outputStream);
                    // Clearing the field keeps the next URL's catch from seeing this iteration's
                    // stream and deleting a file that was never opened.
                    this.outputStream = null;
                    closeQuietly(this.owner.inputStream);
                    httpURLConnection.disconnect();
                }
            } catch (Exception ignored) {
            }
        }
        // onPostExecute ignores this result and decides by downloadFailed alone.
        return null;
    }

    /**
     * Swallowing IOException lets the finally block go on to close the input stream and disconnect
     * even when closing the output fails.
     */
    static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    @Override // android.os.AsyncTask
    public void onCancelled() {
        super.onCancelled();
        // The dialog created in onPreExecute would otherwise stay on screen after cancellation.
        this.owner.dialog.dismiss();
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(String str) {
        // Each download failure is caught inside doInBackground, so this runs after every task
        // that is not cancelled. A failed download closes the dialog instead of showing success.
        if (this.downloadFailed) {
            this.owner.dialog.dismiss();
            return;
        }
        this.progressBar.setVisibility(View.INVISIBLE);
        this.closeButton.setVisibility(View.VISIBLE);
        this.loadingAnimation.setVisibility(View.GONE);
        this.loadingAnimation.cancelAnimation();
        this.successAnimation.setVisibility(View.VISIBLE);
        this.successAnimation.setAnimation(R.raw.success);
        // -1 makes the success animation loop until the dialog is closed.
        this.successAnimation.setRepeatCount(-1);
        this.successAnimation.playAnimation();
        this.statusText.setText(this.owner.context.getResources().getString(R.string.success));
        this.owner.d();
    }

    @Override // android.os.AsyncTask
    public void onPreExecute() {
        super.onPreExecute();

        AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.context);
        View downloadLayout = View.inflate(this.owner.context, R.layout.dialog_download, null);
        builder.setView(downloadLayout);
        // With cancel disabled, back presses and outside touches do not close the dialog; the
        // close button, cancellation or a failed download do.
        builder.setCancelable(false);
        this.owner.dialog = builder.create();

        this.owner.dialog.getWindow().getAttributes().windowAnimations = R.style.MyDialogTheme;
        this.progressBar = (ProgressBar) r81.h(0, this.owner.dialog.getWindow(), downloadLayout, R.id.progress_download);
        this.progressBar.setIndeterminate(true);
        this.statusText = downloadLayout.findViewById(R.id.text_status);
        CardView downloadCardView = downloadLayout.findViewById(R.id.r_main_layout);

        RelativeLayout relativeLayout = downloadLayout.findViewById(R.id.r_layout);

        // The ad area is filled and made visible only when no purchase is recorded in preferences.
        if (!Constant.getPurchaseValueFromPref(this.owner.context)) {
            FrameLayout googleNativeLayout = downloadLayout.findViewById(R.id.google_native);
            ShimmerFrameLayout mShimmerViewContainer = downloadLayout.findViewById(R.id.shimmer_layout_native);
            RelativeLayout rectangleBanner = downloadLayout.findViewById(R.id.rectangle_banner_place);
            downloadCardView.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.VISIBLE);
            mShimmerViewContainer.startShimmer();
            googleMasterOffline.getInstance().showNativeLargeApp(this.owner.activity, googleNativeLayout, mShimmerViewContainer, downloadCardView, rectangleBanner);
        }
        this.closeButton = downloadLayout.findViewById(R.id.ivCloseButton);
        this.closeButton.setOnClickListener(new DialogDismissListener2(this));
        this.loadingAnimation = downloadLayout.findViewById(R.id.animation_view_loading);
        this.successAnimation = downloadLayout.findViewById(R.id.animation_view_success);

        AppUtils.setTextRes(this.owner.context, R.string.downloaging, this.statusText);

        // The dialog is shown only after every view field is assigned, since onProgressUpdate and
        // onPostExecute use them without null checks.
        this.owner.dialog.show();
    }

    @Override // android.os.AsyncTask
    public void onProgressUpdate(Integer... numArr) {
        super.onProgressUpdate(numArr);
        // The value is the 0–100 percentage published from the copy loop.
        this.progressBar.setProgress(numArr[0].intValue());
    }
}
