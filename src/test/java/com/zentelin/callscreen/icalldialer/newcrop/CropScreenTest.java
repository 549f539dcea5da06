/*
 * Checks the crop screen end to end: a bitmap handed over through BitmapHolder is loaded during
 * activity setup, and tapping done writes a PNG and starts the theme image preview with its path.
 */
package com.zentelin.callscreen.icalldialer.newcrop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;

import com.zentelin.callscreen.icalldialer.R;
import com.zentelin.callscreen.icalldialer.activity.Activity_Calling_Theme_IMage_Preview;

import imaging.BitmapHolder;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CropScreenTest {
    /** "done" saves the cropped PNG under "Cropped Image" and opens the theme image preview with it. */
    @Test
    public void cropSavesPngAndOpensThemePreview() {
        // The activity reads BitmapHolder during setup, so the 90×160 bitmap must be set before
        // setup runs.
        BitmapHolder.bitmap = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
        CropActivity a = Robolectric.buildActivity(CropActivity.class).setup().get();
        // The holder is static and would otherwise carry this bitmap into later tests.
        BitmapHolder.bitmap = null;
        a.findViewById(R.id.ivdone).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Activity_Calling_Theme_IMage_Preview.class.getName(), next.getComponent().getClassName());
        File png = new File(next.getStringExtra("theampath1"));
        // The PNG must sit in a "Cropped Image" folder under the app's files directory and be
        // non-empty.
        assertEquals(new File(RuntimeEnvironment.getApplication().getFilesDir(), "Cropped Image"), png.getParentFile());
        assertTrue(png.getName().endsWith(".png") && png.length() > 0);
    }
}
