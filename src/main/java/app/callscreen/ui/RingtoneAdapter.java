/*
 * Lists ringtones in a RecyclerView, mixing native ad rows with ringtone rows and marking which
 * ringtones are already downloaded or premium, and sets a downloaded file as the device's default
 * ringtone. Rows named "ads" get view type 1 and an ad holder; all others get a preview holder
 * whose click listeners receive this adapter, the position and the holder. Playback state is
 * shared through player, handler and progressTask: startProgressUpdates schedules refreshes on
 * handler, and stopPlayer releases the player and cancels them. setAsRingtone registers the file
 * with the media store, makes it the default ringtone, then shows a success screen directly or
 * after an interstitial, depending on purchase and network state.
 */
package app.callscreen.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.Success;
import com.zentelin.callscreen.icalldialer.model.ringtone.RingtoneDataItem;
import com.zentelin.callscreen.icalldialer.utils.Constant;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.zentelin.callscreen.icalldialer.utils.googleMasterOffline;

import database.DatabaseHelper;
import app.callscreen.tasks.ProgressRunnable;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public final class RingtoneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final MediaPlayer previewPlayer = new MediaPlayer();
    /**
     * Runs progressTask; it must be set before startProgressUpdates, which posts to it without a
     * null check.
     */
    public Handler handler;
    public Context context;
    /**
     * The refresh task last scheduled by startProgressUpdates; stopPlayer removes it from handler.
     */
    public ProgressRunnable progressTask;
    public Activity activity;
    /**
     * Current preview player, null once stopPlayer has released it; updateProgressLabels and
     * startProgressUpdates read it without null checks, so they need a live player.
     */
    public MediaPlayer player;
    /**
     * Backing rows, including placeholder entries named "ads" that are shown as ad rows.
     */
    public ArrayList<RingtoneDataItem> ringtones;
    public DatabaseHelper database;
    public ImageView placeholderImage;
    /**
     * Set on each bind to the app's ringtone folder; a row counts as downloaded when
     * <folder>/<name>.mp3 exists.
     */
    public String ringtoneFolder;
    public String sourceName;
    public AlertDialog dialog;
    public String pendingName;

    @Override
    public int getItemViewType(int i) {
        // Ad rows use view type 1
        if (((RingtoneDataItem) this.ringtones.get(i)).getName().equals("ads")) {
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PreviewViewHolder previewViewHolder;
        // View type 1 inflates the native ad layout and wires its card, content layout, ad
        // container, shimmer and banner views.
        if (i == 1) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.native_ads_layout, viewGroup, false);
            NativeAdViewHolder2 nativeAdViewHolder2 = new NativeAdViewHolder2(inflate);
            nativeAdViewHolder2.adCardView = (CardView) inflate.findViewById(R.id.r_main_layout);
            nativeAdViewHolder2.contentLayout = (RelativeLayout) inflate.findViewById(R.id.r_layout);
            nativeAdViewHolder2.nativeAdContainer = (FrameLayout) inflate.findViewById(R.id.google_native);
            nativeAdViewHolder2.shimmerLayout = (ShimmerFrameLayout) inflate.findViewById(R.id.shimmer_layout_native);
            nativeAdViewHolder2.bannerContainer = (RelativeLayout) inflate.findViewById(R.id.rectangle_banner_place);
            return nativeAdViewHolder2;
        }

        // Every other view type gets the ringtone row with a title, a download icon and a premium
        // badge.
        View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.raw_online_ringtone, viewGroup, false);
        PreviewViewHolder previewViewHolder2 = new PreviewViewHolder(inflate2);
        previewViewHolder2.titleText = (TextView) inflate2.findViewById(R.id.ringtone_name);
        previewViewHolder2.previewImage = (ImageView) inflate2.findViewById(R.id.imgDownload);
        previewViewHolder2.premiumImage = (ImageView) inflate2.findViewById(R.id.image_premium);
        previewViewHolder = previewViewHolder2;
        return previewViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Dispatches on the holder's view type, so ad holders skip this block and reach the native
        // ad code below.
        if (viewHolder.getItemViewType() != 1) {
            final PreviewViewHolder previewViewHolder = (PreviewViewHolder) viewHolder;
            // Purchased users take this branch: the premium badge is hidden and no database lookup
            // is made.
            if (Constant.getPurchaseValueFromPref(this.context)) {
                previewViewHolder.premiumImage.setVisibility(View.GONE);
                if (((RingtoneDataItem) this.ringtones.get(i)).getName().equals("ads")) {
                    previewViewHolder.premiumImage.setVisibility(View.GONE);
                    previewViewHolder.previewImage.setVisibility(View.GONE);
                    previewViewHolder.titleText.setVisibility(View.GONE);
                    throw null;
                }
                String fileName = ((RingtoneDataItem) this.ringtones.get(i)).getFileName();
                // A new DatabaseHelper is created on every bind and replaces the one stored in
                // database.
                this.database = new DatabaseHelper(this.context);
                final String substring = fileName.substring(fileName.lastIndexOf("/") + 1, fileName.length());
                previewViewHolder.titleText.setText(((RingtoneDataItem) this.ringtones.get(i)).getName());
                this.ringtoneFolder = Utils.createFolderInAppPackage(this.context, "ringtone");
                // The download icon is hidden once the file exists: for a ringtone named "Bell"
                // the check is <folder>/Bell.mp3.
                if (new File(this.ringtoneFolder + "/" + ((RingtoneDataItem) this.ringtones.get(i)).getName() + ".mp3").exists()) {
                    previewViewHolder.previewImage.setVisibility(View.GONE);
                } else {
                    previewViewHolder.previewImage.setVisibility(View.VISIBLE);
                }
                // Purchased rows use RingtoneClickListener2 and RingtoneItemClickListener;
                // unpurchased rows below use a different pair of listeners.
                previewViewHolder.previewImage.setOnClickListener(new RingtoneClickListener2(this, i, previewViewHolder));
                previewViewHolder.itemView.setOnClickListener(new RingtoneItemClickListener(this, i, previewViewHolder));
                return;
            } else if (((RingtoneDataItem) this.ringtones.get(i)).getName().equals("ads")) {
                previewViewHolder.premiumImage.setVisibility(View.GONE);
                previewViewHolder.previewImage.setVisibility(View.GONE);
                previewViewHolder.titleText.setVisibility(View.GONE);
                throw null;
            } else {
                String fileName2 = ((RingtoneDataItem) this.ringtones.get(i)).getFileName();
                this.database = new DatabaseHelper(this.context);
                final String substring2 = fileName2.substring(fileName2.lastIndexOf("/") + 1, fileName2.length());
                previewViewHolder.titleText.setText(((RingtoneDataItem) this.ringtones.get(i)).getName());
                this.ringtoneFolder = Utils.createFolderInAppPackage(this.context, "ringtone");
                if (new File(this.ringtoneFolder + "/" + ((RingtoneDataItem) this.ringtones.get(i)).getName() + ".mp3").exists()) {
                    previewViewHolder.previewImage.setVisibility(View.GONE);
                } else {
                    previewViewHolder.previewImage.setVisibility(View.VISIBLE);
                }
                // Looks up the ringtone in the RINGTONE table by NAME; the name must have a row
                // there, because getInt reads the first row without checking moveToFirst's result.
                Cursor cursor = this.database.findByColumn("RINGTONE", ((RingtoneDataItem) this.ringtones.get(i)).getName(), "NAME");
                cursor.moveToFirst();
                // PREMIUM equal to 1 shows the badge; any other value hides it.
                if (cursor.getInt(cursor.getColumnIndex("PREMIUM")) == 1) {
                    previewViewHolder.premiumImage.setVisibility(View.VISIBLE);
                } else {
                    previewViewHolder.premiumImage.setVisibility(View.GONE);
                }
                previewViewHolder.previewImage.setOnClickListener(new RingtoneDownloadClickListener(this, i, previewViewHolder));
                previewViewHolder.itemView.setOnClickListener(new RingtoneClickListener(this, i, previewViewHolder));
                return;
            }
        }
        NativeAdViewHolder2 nativeAdViewHolder2 = (NativeAdViewHolder2) viewHolder;
        // Ad rows stay hidden for purchased users; otherwise the card is shown, the shimmer starts
        // while loading, and googleMasterOffline fills the ad container.
        if (!Constant.getPurchaseValueFromPref(this.context)) {
            nativeAdViewHolder2.adCardView.setVisibility(View.VISIBLE);
            nativeAdViewHolder2.contentLayout.setVisibility(View.VISIBLE);
            nativeAdViewHolder2.shimmerLayout.startShimmer();
            googleMasterOffline.getInstance().showNativeLargeApp(this.activity, nativeAdViewHolder2.nativeAdContainer, nativeAdViewHolder2.shimmerLayout, nativeAdViewHolder2.adCardView, nativeAdViewHolder2.bannerContainer);
        }
    }

    @Override
    public int getItemCount() {
        return this.ringtones.size();
    }

    /**
     * Shows elapsed and total time in whole seconds using integer division: for a duration of
     * 30500 ms at position 10200 ms, total is 30, remaining is 20300/1000 = 20, and elapsed prints
     * as 30 - 20 = 10 seconds.
     */
    public void updateProgressLabels(TextView textView, TextView textView2) {
        int duration = this.player.getDuration() / 1000;
        textView.setText(duration - ((this.player.getDuration() - this.player.getCurrentPosition()) / 1000) + " seconds");
        textView2.setText(duration + " seconds");
    }

    public void startProgressUpdates(SeekBar seekBar, TextView textView, TextView textView2) {
        // The seek bar's range is in whole seconds to match the labels, so 30500 ms gives a max of
        // 30.
        seekBar.setMax(this.player.getDuration() / 1000);
        this.progressTask = new ProgressRunnable(this, seekBar, textView, textView2, 10);
        // The first refresh runs one second after this call; the ProgressRunnable receives this
        // adapter, the bar and both labels.
        this.handler.postDelayed(this.progressTask, 1000);
    }

    public void setAsRingtone(File file) {
        // The artist column receives this string resource id as an Integer, not the resolved text.
        Integer valueOf = Integer.valueOf(com.karumi.dexter.R.string.app_name);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android 10+ the file is copied into MediaStore before it is set as the default ringtone
            ContentValues contentValues3 = new ContentValues();
            contentValues3.put("title", file.getName());
            // The MIME type comes from the path's extension; when the extension is missing or
            // unknown, mime_type is stored as null.
            String extension = MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath());
            String mimeType = null;
            if (extension != null) {
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            }
            contentValues3.put("mime_type", mimeType);
            contentValues3.put("_size", Long.valueOf(file.length()));
            contentValues3.put("artist", valueOf);
            contentValues3.put("is_ringtone", Boolean.valueOf(true));
            // The insert returns the new row's Uri, which is both the target of the byte copy and
            // the value set as the default ringtone below.
            Uri uri = this.context.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, contentValues3);
            try {
                OutputStream outputStreamOpenOutputStream = this.context.getContentResolver().openOutputStream(uri);
                // The file is copied as one byte array sized from file.length() cast to int, so
                // the whole file is held in memory at once.
                int length = (int) file.length();
                byte[] bArr = new byte[length];
                try {
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
                    bufferedInputStream.read(bArr, 0, length);
                    bufferedInputStream.close();
                    outputStreamOpenOutputStream.write(bArr);
                    outputStreamOpenOutputStream.close();
                    outputStreamOpenOutputStream.flush();
                } catch (IOException e) {
                    e.getMessage();
                }
                if (outputStreamOpenOutputStream != null) {
                    outputStreamOpenOutputStream.close();
                }
            } catch (Exception e2) {
                e2.getMessage();
            }
            RingtoneManager.setActualDefaultRingtoneUri(this.context.getApplicationContext(), 1, uri);
            // Purchased users go straight to the success screen; others who are online see an
            // interstitial whose callback takes over, so that path returns without finishing;
            // offline users get the success screen.
            if (Constant.getPurchaseValueFromPref(this.activity)) {
                Intent intent = new Intent(this.context, Success.class);
                intent.putExtra("success", "Ringtone set SuccessFully");
                this.context.startActivity(intent);
            } else if (googleMasterOffline.getInstance().isInternetOn(this.context)) {
                googleMasterOffline.getInstance().displayInterstitial((Activity) this.context, new RingtoneSuccessCallback(this));
                return;
            } else {
                Intent intent2 = new Intent(this.context, Success.class);
                intent2.putExtra("success", "Ringtone set SuccessFully");
                this.context.startActivity(intent2);
            }
            // Reached only after a success screen was started directly; the interstitial branch
            // has already returned.
            this.activity.finish();
            return;
        }
        // Before Android 10 the media store row points at the file itself through the _data column
        // instead of receiving a copy of its bytes.
        ContentResolver contentResolver = this.context.getContentResolver();
        ContentValues contentValues4 = new ContentValues();
        contentValues4.put("_data", file.getAbsolutePath());
        contentValues4.put("title", file.getName());
        contentValues4.put("mime_type", "audio/*");
        contentValues4.put("_size", Long.valueOf(file.length()));
        contentValues4.put("artist", valueOf);
        contentValues4.put("is_ringtone", Boolean.valueOf(true));
        // The file is also flagged for notification and alarm use and excluded from music.
        contentValues4.put("is_notification", Boolean.valueOf(true));
        contentValues4.put("is_alarm", Boolean.valueOf(true));
        contentValues4.put("is_music", Boolean.valueOf(false));
        Uri contentUriForPath = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
        // Any existing row for the same path is deleted first, so repeated calls for one file
        // leave a single row.
        contentResolver.delete(contentUriForPath, "_data=?", new String[]{file.getAbsolutePath()});
        Uri uriInsert = contentResolver.insert(contentUriForPath, contentValues4);
        // Errors from setting the ringtone or starting the next screen are shown as a toast with
        // the exception text.
        try {
            RingtoneManager.setActualDefaultRingtoneUri(this.context, 1, uriInsert);
            if (Constant.getPurchaseValueFromPref(this.context)) {
                Intent intent3 = new Intent(this.context, Success.class);
                intent3.putExtra("success", "Ringtone set SuccessFully");
                this.context.startActivity(intent3);
            } else if (googleMasterOffline.getInstance().isInternetOn(this.context)) {
                googleMasterOffline.getInstance().displayInterstitial((Activity) this.context, new RingtoneSetCallback(this));
                return;
            } else {
                Intent intent4 = new Intent(this.context, Success.class);
                intent4.putExtra("success", "Ringtone set SuccessFully");
                this.context.startActivity(intent4);
            }
            this.activity.finish();
        } catch (Throwable th) {
            Toast.makeText(this.context, "Ringtone NotSet" + th, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stops and releases the player, then cancels pending progress refreshes; a second call does
     * nothing because player is already null.
     */
    public void stopPlayer() {
        MediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            this.player.release();
            this.player = null;
            Handler handler = this.handler;
            if (handler != null) {
                handler.removeCallbacks(this.progressTask);
            }
        }
    }
}
