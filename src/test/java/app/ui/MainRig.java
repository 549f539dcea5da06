package app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.telecom.TelecomManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentelin.callscreen.icalldialer.activity.MainActivity;
import com.zentelin.callscreen.icalldialer.host.HostProvider;
import com.zentelin.callscreen.icalldialer.utils.Utils;

import app.callscreen.ui.FavouriteContactsAdapter;
import app.callscreen.ui.RecentHistoryAdapter;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** MainActivity over the stand-in providers, with the app holding the dialer role and its permissions. */
public final class MainRig {
    public final Application app = RuntimeEnvironment.getApplication();
    final HostProvider host = HostProvider.install();

    public MainRig() {
        // The app's io-scheduler loads run inline, so idling the main looper delivers them.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    public MainRig granted() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG, Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage(app.getPackageName());
        return this;
    }

    public MainActivity main() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        idle();
        return a;
    }

    /** The class name of the next screen the app started, or null. */
    public String nextScreen() {
        Intent n = next();
        return n == null || n.getComponent() == null ? null : n.getComponent().getClassName();
    }

    public static void idle() {
        for (int i = 0; i < 4; i++) ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    /** Lets the keypad's CursorLoader (a background thread) finish and deliver its cursor. */
    static void awaitLoader() {
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            idle();
        }
    }

    /** Clicks the bottom-bar tab whose icon has the given id. */
    public static void tab(Activity a, int iconId) {
        ((View) a.findViewById(iconId).getParent()).performClick();
        idle();
    }

    static void click(Activity a, int... ids) {
        for (int id : ids) {
            a.findViewById(id).performClick();
            idle();
        }
    }

    Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** Text of every visible TextView under v. */
    public static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        StringBuilder s = new StringBuilder();
        if (v instanceof TextView) s.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    /** Undoes the scheduler hook and the app's static flags the tab tests set. */
    public void done() {
        RxJavaPlugins.reset();
        Utils.fromFav = false;
        Utils.fromSpeed = false;
        RecentHistoryAdapter.editMode = false;
        FavouriteContactsAdapter.inDeleteMode = false;
        FavouritesPresenter.reloadPending = false;
    }
}
