/*
 * Runs two steps in order: a runtime request for contacts, call log, phone state and calling,
 * then, once Utils reports the permissions allowed, the overlay settings screen. Each step that
 * ends sets RESULT_OK or RESULT_CANCELED and finishes. The overlay step is skipped when drawing
 * over apps is already allowed or the platform is older than API 23.
 */
package com.zentelin.callscreen.icalldialer.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.zentelin.callscreen.icalldialer.utils.Utils;

/**
 * Asks for the dialer's runtime permissions, then for drawing over other apps, and returns
 * RESULT_OK when everything is granted (RESULT_CANCELED otherwise).
 */
public class PermissionsActivity extends AppCompatActivity {
    private static final int REQUEST_PERMISSIONS = 101;
    private static final int REQUEST_OVERLAY = 102;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!Utils.isPermissionsAllowed(this)) {
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                    Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE}, REQUEST_PERMISSIONS);
        } else {
            askOverlay();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant results are ignored and Utils is asked again, so a partial grant or a
        // dismissed dialog ends with RESULT_CANCELED.
        if (Utils.isPermissionsAllowed(this)) {
            askOverlay();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void askOverlay() {
        // ACTION_MANAGE_OVERLAY_PERMISSION exists only from API 23, so older devices finish with
        // RESULT_OK straight away.
        if (Utils.canDrawOverlayViews(this) || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        try {
            // If starting the settings screen throws, the activity cancels at once instead of
            // waiting for a result that would never come.
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), REQUEST_OVERLAY);
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_OVERLAY) {
            // The settings screen's resultCode is ignored and both checks are rerun, so returning
            // without turning on the overlay switch gives RESULT_CANCELED.
            setResult(Utils.isPermissionsAllowed(this) && Utils.canDrawOverlayViews(this) ? RESULT_OK : RESULT_CANCELED);
            finish();
        }
    }
}
