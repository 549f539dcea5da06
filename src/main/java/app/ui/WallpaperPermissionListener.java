/*
 * After a permission grant, loads the current system wallpaper as a drawable, stores it in the
 * keypad controller's pressDrawable and shows it as the keypad background image.
 */
package app.ui;

import android.app.WallpaperManager;

import androidx.core.content.ContextCompat;

import com.zentelin.callscreen.icalldialer.utils.Utils;

public final class WallpaperPermissionListener implements Utils.OnPermissionInterface {

    public final KeypadController keypadController;

    public WallpaperPermissionListener(KeypadController keypadController) {
        this.keypadController = keypadController;
    }

    @Override
    public final void onGranted() {
        KeypadController keypadController = this.keypadController;
        WallpaperManager instance = WallpaperManager.getInstance(keypadController.activity);
        // READ_EXTERNAL_STORAGE is checked again here; without it, the method returns and the
        // background keeps its previous image.
        if (ContextCompat.checkSelfPermission(keypadController.activity, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
            return;
        }
        keypadController.pressDrawable = instance.getDrawable();
        keypadController.keypadBackground.setImageDrawable(keypadController.pressDrawable);
    }
}
