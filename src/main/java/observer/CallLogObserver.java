package observer;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

import com.zentelin.callscreen.icalldialer.activity.CallLogActivity;

/**
 * Watches the system call log while the call-log screen is open and reloads the lists when it
 * changes.
 */
public final class CallLogObserver extends ContentObserver {
    public final CallLogActivity activity;

    public CallLogObserver(CallLogActivity activity) {
        super(new Handler(Looper.getMainLooper()));
        this.activity = activity;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (!activity.isFinishing()) {
            activity.onComplete();
        }
    }
}
