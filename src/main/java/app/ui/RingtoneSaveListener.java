/*
 * Saves the default fake-call ringtone choice: it stores the absolute path of a fixed file in the
 * app's private files directory under PREF_FC_RINGTONE and then hands that file to the picker.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.zentelin.callscreen.icalldialer.utils.PrefManager;

import java.io.File;

public final class RingtoneSaveListener implements View.OnClickListener {

    public final androidx.appcompat.widget.o3_2 picker;

    public RingtoneSaveListener(androidx.appcompat.widget.o3_2 picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View v) {
        this.picker.m((AppCompatImageView) this.picker.f);

        // The path is built the same way on every click, whether or not the file exists yet;
        // picker.a must be an Activity and picker.n a PrefManager, or the casts throw.
        File ringtoneFile = new File(((Activity) picker.a).getFilesDir(), "fake_def_ring_tone.mp3");

        // Store saved ringtone file path as a preference.
        ((PrefManager) picker.n).setString(
                "PREF_FC_RINGTONE", ringtoneFile.getAbsolutePath());

        picker.h(ringtoneFile);
    }
}
