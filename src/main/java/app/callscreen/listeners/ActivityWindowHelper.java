/*
 * Static helpers that each forward a single call. Two activity types get the platform window flags
 * for waking the screen and for showing over the lock screen. A DelegateLastClassLoader is built
 * from a dex path. The class holds no state, and setTurnScreenOn and setShowWhenLocked are
 * Activity methods that need API level 27 or later.
 */
package app.callscreen.listeners;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentelin.callscreen.icalldialer.activity.CallSchedulerActivity;
import com.zentelin.callscreen.icalldialer.activity.ParentCallActivity;

import dalvik.system.DelegateLastClassLoader;

public abstract class ActivityWindowHelper {
    public static void doNothing() {

    }

    public static void turnOnParentCallScreen(ParentCallActivity activity){
        activity.setTurnScreenOn(true);
    }

    public static void showParentCallOverLockScreen(ParentCallActivity activity){
        activity.setShowWhenLocked(true);
    }

    public static void turnOnCallSchedulerScreen(CallSchedulerActivity activity){
        activity.setTurnScreenOn(true);
    }

    public static void showCallSchedulerOverLockScreen(CallSchedulerActivity activity){
        activity.setShowWhenLocked(true);
    }

    /**
     * Class lookup goes to the boot class path first, then dexPath, then parent, so classes in
     * dexPath shadow same-named ones that parent would supply.
     */
    @NonNull
    public static DelegateLastClassLoader createDelegateClassLoader(@NonNull String dexPath, @Nullable ClassLoader parent) {
        return new DelegateLastClassLoader(dexPath, parent);
    }
}
