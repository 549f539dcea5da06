/*
 * Crops the bitmap held in BitmapHolder.bitmap inside a fixed 9:16 frame, saves the result as a
 * PNG and hands its path to the next screen. onCreate must run first: it fills the static cropView
 * that onClick relies on, and it finishes when no bitmap is held. The saved file gets a timestamp
 * name in the Cropped Image folder, and a shared preference picks which activity receives it.
 */
package com.zentelin.callscreen.icalldialer.newcrop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.zentelin.callscreen.icalldialer.activity.Activity_Calling_Theme_IMage_Preview;
import com.zentelin.callscreen.icalldialer.activity.Activity_View_Keypad_Wallpaper;
import com.zentelin.callscreen.icalldialer.utils.SP_Helper;
import com.zentelin.callscreen.icalldialer.utils.Utils;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.theartofdev.edmodo.cropper.CropOverlayView;

import app.dispatch.k_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import imaging.BitmapHolder;

import listener.BackClickListener;

public class CropActivity extends k_2 implements View.OnClickListener {
    /**
     * Static so onClick reaches the view set in onCreate; all instances share it, so the most
     * recently created activity's view is the one used.
     */
    public static CropImageView cropView;
    public static Bitmap croppedBitmap;

    /**
     * Starts as the image_name extra but is replaced by the generated file name when the crop is
     * saved.
     */
    public String name;

    public Bitmap orgBitmap;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The left-rotate id passes -90 to cropView.e. Ids other than right-rotate and done return
        // at once, and done saves and navigates. Right-rotate skips the whole block and reaches
        // the +90 call at the end.
        int id = view.getId();
        if (id == com.zentelin.callscreen.icalldialer.R.id.lytLeftRotate) {
            cropView.e(-90);
            return;
        }
        if (id != com.zentelin.callscreen.icalldialer.R.id.lytRightRotate) {
            if (id != com.zentelin.callscreen.icalldialer.R.id.ivdone) {
                return;
            }
            croppedBitmap = cropView.getCroppedImage();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            croppedBitmap.compress(Bitmap.CompressFormat.PNG, 90, byteArrayOutputStream);
            String strCreateFolderInAppPackage = Utils.createFolderInAppPackage(this, "Cropped Image");
            File file = new File(strCreateFolderInAppPackage);
            if (!file.exists()) {
                file.mkdirs();
            }
            // Names have one-second resolution, so two saves in the same second map to the same
            // file; the exists check then skips writing and passes the earlier file on.
            this.name = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(new Date()) + ".png";
            File file2 = new File(strCreateFolderInAppPackage, this.name);
            if (!file2.exists()) {
                try (FileOutputStream fileOutputStream = new FileOutputStream(file2)) {
                    // A false return from compress becomes an exception, so the catch deletes the
                    // partial file and returns, leaving the user on this screen.
                    if (!croppedBitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream)) {
                        throw new IOException("PNG compression failed");
                    }
                    fileOutputStream.flush();
                } catch (Exception e) {
                    e.getMessage();
                    file2.delete();
                    return;
                }
            }
            // The IS_GALLERY flag, false when unset, picks the destination. The wallpaper view
            // gets the name with a leading separator and a black color extra, while the preview
            // gets the bare name.
            if (SP_Helper.getbooleanValueFromSharedprefrence(this, SP_Helper.IS_GALLERY, false)) {
                Intent intent = new Intent(this, (Class<?>) Activity_View_Keypad_Wallpaper.class);
                intent.putExtra("image", file2.getAbsolutePath());
                intent.putExtra("folder", strCreateFolderInAppPackage);
                intent.putExtra("name", File.separator + this.name);
                intent.putExtra("color", "#000000");
                startActivity(intent);
                finish();
                return;
            }
            Intent intent2 = new Intent(this, (Class<?>) Activity_Calling_Theme_IMage_Preview.class);
            intent2.putExtra("theampath1", file2.getAbsolutePath());
            intent2.putExtra("folder", strCreateFolderInAppPackage);
            intent2.putExtra("name", this.name);
            startActivity(intent2);
            finish();
            return;
        }
        cropView.e(90);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.zentelin.callscreen.icalldialer.R.layout.activity_crop);
        CropImageView cropImageView = findViewById(com.zentelin.callscreen.icalldialer.R.id.cropImageView);
        this.name = getIntent().getStringExtra("image_name");
        cropView = cropImageView;
        // Lock the crop area to a 9:16 portrait ratio
        CropOverlayView overlayView = cropImageView.b;
        overlayView.setAspectRatioX(9);
        overlayView.setAspectRatioY(16);
        cropImageView.setFixedAspectRatio(true);
        cropView.setFixedAspectRatio(true);
        Bitmap bitmap;
        if (BitmapHolder.bitmap != null) {
            // For example, 2000x1500 passes the width limit, so the scale is min(0.64, 0.853) =
            // 0.64 and the result is 1280x960. A 1290x1400 image meets neither limit and is used
            // as is.
            if (BitmapHolder.bitmap.getWidth() >= 1300 || BitmapHolder.bitmap.getHeight() >= 1500) {
                // Downscale large images to fit within 1280x1280
                float height = Math.min((float) 1280 / BitmapHolder.bitmap.getWidth(), (float) 1280 / BitmapHolder.bitmap.getHeight());
                Matrix matrix = new Matrix();
                matrix.postScale(height, height);
                bitmap = Bitmap.createBitmap(BitmapHolder.bitmap, 0, 0, BitmapHolder.bitmap.getWidth(), BitmapHolder.bitmap.getHeight(), matrix, true);
            } else {
                bitmap = BitmapHolder.bitmap;
            }
            this.orgBitmap = bitmap;
            cropView.setImageBitmap(bitmap);
        } else {
            // finish does not end this method, so the back listener below is still attached.
            finish();
        }
        ((LinearLayout) findViewById(com.zentelin.callscreen.icalldialer.R.id.ivback)).setOnClickListener(new BackClickListener(this));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
