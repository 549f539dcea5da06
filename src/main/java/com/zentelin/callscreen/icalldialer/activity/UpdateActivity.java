/*
 * Shows an update screen with a collapsing toolbar titled "Update" and starts a background
 * VersionCheckTask as soon as it is created. The back row closes the screen, and the update button
 * opens this app's store page. The task itself only attaches a VersionCheckListener to the fetch
 * taken from the UpdateSource component.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import app.dispatch.BaseActivity;
import com.zentelin.callscreen.icalldialer.ComponentProvider;
import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.UpdateSource;

public class UpdateActivity extends BaseActivity {
    public CollapsingToolbarLayout collapsingToolbar;
    public String currentVersion, latestVersion;
    public Toolbar toolbar;
    public Button updateButton;
    public RelativeLayout upToDateLayout, noUpdateLayout;
    public TextView versionText, descriptionText;

    public static final class VersionCheckTask extends AsyncTask<Integer, Integer, String> {
        // Lets the version check listener publish progress on this task
        public static void sendProgress(VersionCheckTask task, Integer[] values) {
            // publishProgress is a protected AsyncTask method, so callers outside the task reach
            // it through this static helper.
            task.publishProgress(values);
        }

        @Override
        protected String doInBackground(Integer... params) {
            ((UpdateSource) ComponentProvider.getInstance().getComponent()).fetch().addListener(new VersionCheckListener(this));
            // Returns as soon as the listener is attached, without waiting for the fetch to
            // finish. getComponent() must return an UpdateSource, or the cast throws
            // ClassCastException on the worker thread.
            return "Task Completed.";
        }


        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onPostExecute(String result) {
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }


    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar_layout);
        setSupportToolbar(this.toolbar);
        this.collapsingToolbar.setTitle("Update");
        // The task starts before the views below are looked up, and 100 is passed to
        // doInBackground as params.
        new VersionCheckTask().execute(new Integer[]{Integer.valueOf(100)});
        ((LinearLayout) findViewById(R.id.img_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateActivity.this.finish();
            }
        });
        this.versionText = (TextView) findViewById(R.id.version);
        this.descriptionText = (TextView) findViewById(R.id.des);
        TextView uptodatedes = (TextView) findViewById(R.id.uptodatedes);
        this.upToDateLayout = (RelativeLayout) findViewById(R.id.uptodate);
        this.noUpdateLayout = (RelativeLayout) findViewById(R.id.noupdateapp);
        this.updateButton = (Button) findViewById(R.id.update);
        this.updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    UpdateActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + UpdateActivity.this.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    UpdateActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + UpdateActivity.this.getPackageName())));
                }
            }
        });

    }


}
