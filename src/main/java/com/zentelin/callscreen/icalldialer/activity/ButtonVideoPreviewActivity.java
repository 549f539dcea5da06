/*
 * Previews a call-screen layout over a looping theme video before it is applied. onCreate makes
 * the same choice between the slide layout and the two-button layout from the stored icon paths,
 * finds the video view and wires the back, close and done listeners. onResume then builds the
 * video path from the "theampath" intent extra and starts playback. Because the path is set in
 * onResume, it relies on the themeFolderPath and videoView fields that onCreate fills in first,
 * which the activity lifecycle order provides.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.b_2;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.utils.PrefManager;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import app.callscreen.listeners.VideoPreviewCloseListener;
import app.callscreen.listeners.ButtonVideoSetListener;
import app.callscreen.listeners.VideoLoopCompletionListener;
import app.callscreen.listeners.MediaErrorSuppressListener;
import app.callscreen.listeners.VideoPreviewBackListener;

import app.dispatch.BaseActivity;

public class ButtonVideoPreviewActivity extends BaseActivity {
    public ImageView backButton;

    public ImageView closeButton;
    public ImageView doneButton;
    public ImageView receiveIcon;
    public ImageView rejectIcon;

    public LinearLayout buttonLayout;
    public LinearLayout slideLayout;

    public ButtonVideoPreviewActivity previewActivity;
    public SharedPreferences prefs;

    public String themeFolderPath;
    public RelativeLayout videoLayout;
    public VideoView videoView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Utils.hide_navigation(this);
        Utils.setApplicationLocale(new PrefManager(this).getString("key_prefs_lang"), this);
        setContentView(R.layout.activity_online_theme_preview);
        ((TextView) findViewById(R.id.title))
                .setText(getResources().getString(R.string.callbutton));

        this.receiveIcon = findViewById(R.id.img_recive);
        this.rejectIcon = findViewById(R.id.img_reject);
        this.backButton = findViewById(R.id.img_back);
        this.videoLayout = findViewById(R.id.r_layout);
        this.buttonLayout = findViewById(R.id.ll_button);
        this.slideLayout = findViewById(R.id.ll_slide);
        this.prefs = this.getSharedPreferences("myprefs", 0);
        this.doneButton = findViewById(R.id.done);
        this.closeButton = findViewById(R.id.close);
        this.previewActivity = this;
        String answerIcon = this.prefs.getString("ansicon", "");
        String rejectIconPath = this.prefs.getString("reicon", "");
        // No saved icons selects the slide layout; otherwise both stored strings go to the b_2
        // chain with their image views.
        if (answerIcon.equals("") && rejectIconPath.equals("")) {
            this.slideLayout.setVisibility(View.VISIBLE);
            this.buttonLayout.setVisibility(View.GONE);
        } else {
            this.slideLayout.setVisibility(View.GONE);
            this.buttonLayout.setVisibility(View.VISIBLE);
            b_2.b(this).c(this).k(answerIcon).y(this.receiveIcon);
            b_2.b(this).c(this).k(rejectIconPath).y(this.rejectIcon);
        }

        // This is a different folder from the image preview's "Theme Background" folder; onResume
        // looks for the .mp4 here.
        this.themeFolderPath = Utils.createFolderInAppPackage(this, "theams");
        this.videoLayout.setVisibility(View.GONE);
        VideoView themeVideoView = (VideoView) findViewById(R.id.raw_online_theam_videoview);
        this.videoView = themeVideoView;
        // Registered before any URI is set, so playback errors from the first onResume already
        // reach this listener.
        themeVideoView.setOnErrorListener(new MediaErrorSuppressListener());
        this.backButton.setOnClickListener(new VideoPreviewBackListener(this));
        this.closeButton.setOnClickListener(new VideoPreviewCloseListener(this));
        this.doneButton.setOnClickListener(new ButtonVideoSetListener(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        StringBuilder builder = new StringBuilder();
        // Builds <themeFolderPath>/<name>.mp4, so "ocean" gives <themeFolderPath>/ocean.mp4. A
        // missing extra is appended as the text "null".
        builder.append(this.themeFolderPath);
        builder.append("/");
        builder.append(this.getIntent().getStringExtra("theampath"));
        builder.append(".mp4");
        this.videoView.setVideoURI(Uri.parse(builder.toString()));
        // Runs on every resume, so the video is reloaded and starts from the beginning whenever
        // the screen comes back.
        this.videoView.start();
        // Attached again on each resume, replacing the listener set the previous time.
        this.videoView.setOnCompletionListener(new VideoLoopCompletionListener(this, 1));
    }
}
