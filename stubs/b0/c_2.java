// Stand-in for ContextCompat's no-backup directory lookup under the app's name (b0.c):
// c = getNoBackupFilesDir.
package b0;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.io.File;

public final class c_2 {

    private c_2() {
    }

    public static File c(Context context) {
        return ContextCompat.getNoBackupFilesDir(context);
    }
}
