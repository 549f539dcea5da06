/*
 * Previews a video calling theme on the same layout as the image preview. The slide or button
 * layout is chosen from the stored answer and reject icon paths. onCreate looks up the views,
 * hides the r_layout container and attaches listeners, but loads no video. The video is set only
 * in onResume, as an .mp4 named by the "theampath" extra inside the app's "theams" folder, and
 * playback is started there on every resume.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.bumptech.glide.b_2;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import app.callscreen.listeners.ThemeVideoSetListener;
import app.callscreen.listeners.VideoLoopCompletionListener;
import app.callscreen.listeners.MediaErrorSuppressListener;
import app.callscreen.listeners.CallingThemeBackListener;
import app.callscreen.listeners.CallingThemeCloseListener;

import app.dispatch.BaseActivity;

public class Activity_Calling_Theme_VIdeo_Preview extends BaseActivity {
    public ImageView receiveIcon;
    public ImageView rejectIcon;
    public ImageView backButton;
    public RelativeLayout previewLayout;
    public LinearLayout buttonLayout;
    public LinearLayout slideLayout;
    public SharedPreferences prefs;
    public ImageView doneButton;
    public ImageView closeButton;
    /**
     * Assigned in onCreate and used in onResume; the lifecycle runs onCreate first, so it is
     * non-null by then.
     */
    public VideoView videoView;
    public String themeFolder;
    public Activity_Calling_Theme_VIdeo_Preview currentActivity;

    public Activity_Calling_Theme_VIdeo_Preview() {
        new MediaPlayer().release();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Utils.hide_navigation(this);
        String language = (new PrefManager(this)).getString("key_prefs_lang");
        Utils.setApplicationLocale(language, this);
        this.setContentView(R.layout.activity_online_theme_preview);
        this.receiveIcon = this.findViewById(R.id.img_recive);
        this.rejectIcon = this.findViewById(R.id.img_reject);
        this.backButton = (ImageView)this.findViewById(R.id.img_back);
        this.previewLayout = this.findViewById(R.id.r_layout);
        this.buttonLayout = this.findViewById(R.id.ll_button);
        this.slideLayout = this.findViewById(R.id.ll_slide);
        this.prefs = this.getSharedPreferences("myprefs", 0);
        this.doneButton = (ImageView)this.findViewById(R.id.done);
        this.closeButton = this.findViewById(R.id.close);
        this.currentActivity = this;
        // Same rule as the image preview: both paths empty shows the slide layout, otherwise the
        // button layout with both icons loaded.
        String answerIconPath = this.prefs.getString("ansicon", "");
        String rejectIconPath = this.prefs.getString("reicon", "");
        if (answerIconPath.equals("") && rejectIconPath.equals("")) {
            this.slideLayout.setVisibility(View.VISIBLE);
            this.buttonLayout.setVisibility(View.GONE);
        } else {
            this.slideLayout.setVisibility(View.GONE);
            this.buttonLayout.setVisibility(View.VISIBLE);
            b_2.b(this).c(this).k(answerIconPath).y(this.receiveIcon);
            b_2.b(this).c(this).k(rejectIconPath).y(this.rejectIcon);
        }

        // Video themes use their own "theams" folder; the returned path is the base for the .mp4
        // file built in onResume.
        this.themeFolder = Utils.createFolderInAppPackage(this, "theams");
        // Hidden unconditionally here, whereas the image preview hides it only for the default
        // theme.
        this.previewLayout.setVisibility(View.GONE);
        ImageView imageView = (ImageView)this.findViewById(R.id.raw_online_theam_imageview);
        this.videoView = (VideoView)this.findViewById(R.id.raw_online_theam_videoview);
        this.videoView.setOnErrorListener(new MediaErrorSuppressListener());
        this.backButton.setOnClickListener(new CallingThemeBackListener(this));
        this.closeButton.setOnClickListener(new CallingThemeCloseListener(this));
        this.doneButton.setOnClickListener(new ThemeVideoSetListener(this));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The extra is a bare name; e.g. "wave" becomes "wave.mp4" and the URI
        // <themeFolder>/wave.mp4. A missing extra yields "null.mp4", since string concatenation
        // turns null into "null".
        String videoFile = this.getIntent().getStringExtra("theampath") + ".mp4";
        Uri videoUri = Uri.parse(this.themeFolder + "/" + videoFile);
        // The URI is set anew before start on every resume, so playback begins again each time the
        // screen returns.
        this.videoView.setVideoURI(videoUri);
        this.videoView.start();
        // The completion listener is attached after start and receives this activity and 0.
        this.videoView.setOnCompletionListener(new VideoLoopCompletionListener(this, 0));
    }
}
