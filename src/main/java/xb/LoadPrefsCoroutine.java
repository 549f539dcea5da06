package xb;

import com.zentelin.callscreen.icalldialer.activity.MySplashActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Launched on the IO dispatcher: reads the splash's preference files once, so they are loaded
 * from disk before the main thread reads them to pick the next screen.
 */
public final class LoadPrefsCoroutine implements Function2<Object, Object, Object> {
    public final MySplashActivity activity;
    public final Continuation continuation;

    public LoadPrefsCoroutine(MySplashActivity activity, Continuation continuation) {
        this.activity = activity;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        if (activity.defaultPreferences != null) {
            activity.defaultPreferences.getAll();
        }
        activity.prefManager.getString("key_prefs_lang");
        activity.prefManager.getBoolean("apintrofinish");
        return Unit.INSTANCE;
    }
}
