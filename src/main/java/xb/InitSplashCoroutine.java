package xb;

import android.os.Handler;
import android.os.Looper;

import com.zentelin.callscreen.icalldialer.activity.MySplashActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Splash timer, launched on the main dispatcher: after the splash has shown for three seconds
 * it opens the next screen and closes the splash, unless the splash is already finishing.
 */
public final class InitSplashCoroutine implements Function2<Object, Object, Object> {
    public final MySplashActivity activity;
    public final Continuation continuation;

    public InitSplashCoroutine(MySplashActivity activity, Continuation continuation) {
        this.activity = activity;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                activity.navigateNext();
                activity.finish();
            }
        }, 3000L);
        return Unit.INSTANCE;
    }
}
