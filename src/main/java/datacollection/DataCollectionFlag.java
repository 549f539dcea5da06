/*
 * Reads a single data-collection flag once, in the constructor, and keeps it in the final enabled
 * field. A value in the per-instance preferences file wins; failing that, the manifest meta-data
 * entry is used; if neither has the key, the flag stays true.
 */
package datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import compat.ContextHelper;
import compat.PermissionHelper;

/** Data-collection toggle read from SharedPreferences or, failing that, manifest meta-data ("firebase_data_collection_default_enabled"). */
public final class DataCollectionFlag {
    public final boolean enabled;

    public DataCollectionFlag(Context ctx, String instanceName) {
        Object lock = ContextHelper.lock;
        Context app = PermissionHelper.createStorageContext(ctx);
        // The file name ends with instanceName, so each instance keeps its own stored value.
        SharedPreferences prefs = app.getSharedPreferences("com.google.firebase.common.prefs:" + instanceName, 0);
        boolean flag = true;
        // Checking contains first lets an absent key fall through to the manifest instead of
        // taking getBoolean's default.
        if (prefs.contains("firebase_data_collection_default_enabled")) {
            flag = prefs.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            // A NameNotFoundException from the package lookup is swallowed, which leaves flag at
            // true.
            try {
                PackageManager pm = app.getPackageManager();
                if (pm != null) {
                    // 128 is PackageManager.GET_META_DATA; without it the returned ApplicationInfo
                    // carries no metaData.
                    ApplicationInfo info = pm.getApplicationInfo(app.getPackageName(), 128);
                    if (info != null) {
                        BaseBundle meta = info.metaData;
                        if (meta != null && meta.containsKey("firebase_data_collection_default_enabled")) {
                            flag = info.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        enabled = flag;
    }
}
