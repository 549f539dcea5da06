package da;

import com.zentelin.callscreen.icalldialer.activity.MySplashActivity;

/**
 * Steps of the splash screen's consent check. kind picks the object held in target:
 * <ul>
 *   <li><b>26</b> — {@link MySplashActivity}: the consent information is up to date; the ad
 *   services are started once per splash (startedFlag). Ads are not served in this build, so
 *   starting them only marks the flag.</li>
 *   <li><b>23</b> — another SplashTask: the consent update failed; the splash carries on as after
 *   an update, by running that task.</li>
 * </ul>
 */
public final class SplashTask implements Runnable {
    public final int kind;
    public final Object target;

    public SplashTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 26:
                ((MySplashActivity) this.target).startedFlag.compareAndSet(false, true);
                return;
            default:
                ((SplashTask) this.target).run();
                return;
        }
    }

    public final void onConsentInfoUpdateSuccess() {
        run();
    }

    public final void onConsentInfoUpdateFailure(Object formError) {
        run();
    }
}
