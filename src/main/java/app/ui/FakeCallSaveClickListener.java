/*
 * Saves the fake-call settings edited in FakeCallConfigurator into its prefs, then closes the
 * screen with onBackPressed. Blank fields get defaults. A picked photo is written as a JPEG into
 * the app's files directory, and its path is stored under PREF_FC_IMAGE.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

public final class FakeCallSaveClickListener implements View.OnClickListener
{
    public final FakeCallConfigurator owner;

    public FakeCallSaveClickListener(FakeCallConfigurator owner)
    {
        this.owner = owner;
    }

    public void onClick(View view)
    {
        FakeCallConfigurator caller = owner;
        // Empty strings fall back to "Unknown" and "1234567890". The defaults are written back
        // into the configurator as well as into prefs.
        if(caller.name.equals("")) {
            caller.name = "Unknown";
        }

        if(caller.number.equals("")) {
            caller.number = "1234567890";
        }

        caller.prefs.setString("PREF_FC_NAME", caller.name);
        caller.prefs.setString("PREF_FC_NUMBER", caller.number);
        if(caller.photoBitmap != null)
        {
            // The same file name is used on every save, so each save overwrites the last photo.
            // FileOutputStream truncates the file even when createNewFile finds it already exists.
            File imageFile = new File(caller.activity.getFilesDir(), "fake_call_image.jpg");
            try
            {
                imageFile.createNewFile();
                FileOutputStream out = new FileOutputStream(imageFile);
                try
                {
                    caller.photoBitmap
                            .compress(
                                    Bitmap.CompressFormat.JPEG,
                                    100,
                                    out
                            );
                }
                finally
                {
                    // Closing in finally releases the file even if compress throws.
                    out.close();
                }

                caller.prefs.setString("PREF_FC_IMAGE", imageFile.getAbsolutePath());
            }
            catch(Exception exc)
            {
                // Any failure clears the stored path, so prefs never point at a file that failed
                // to write.
                caller.prefs.setString("PREF_FC_IMAGE", null);
                exc.printStackTrace();
            }
        }
        else
        {
            caller.prefs.setString("PREF_FC_IMAGE", null);
        }
        caller.activity.onBackPressed();
    }
}
