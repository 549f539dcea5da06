package com.zentelin.callscreen.icalldialer;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import catalogue.CatalogueServer;
import com.zentelin.callscreen.icalldialer.host.HostProvider;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs the app on the JVM under Robolectric: starts the launcher (or -Dapp.activity=CLASS, or a
 * service -Dapp.service=CLASS, or a receiver -Dapp.receiver=CLASS with -Dapp.action=ACTION),
 * with string extras -Dapp.extras="key=value;key2=value2", prints the views on screen, follows
 * the screens the app starts next (-Dapp.follow=N, default 3), clicks views by id name
 * (-Dapp.click=id1,id2; a view without a listener passes the click to its parent).
 * -Dapp.grant=true grants every permission the app asks for and makes it the default phone app.
 * -Dapp.call=NUMBER runs the call path (see call()).
 * Contacts, calls and blocked numbers come from -Dapp.seed=FILE.json (see HostProvider.seed);
 * the catalogue comes from the stand-in server in stubs/catalogue, started here.
 * Not matched by Surefire's default includes, so `mvn test` skips it:
 *   mvn -q test -Dtest=AppRunner [-Dapp.activity=...] [-Dapp.seed=...]
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRunner {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result r = new JUnitCore().run(Request.method(AppRunner.class, "run"));
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1); // Robolectric's "SDK 35 Main Thread" is not a daemon
    }

    @Test public void run() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        CatalogueServer server = null;
        if (System.getProperty("app.catalogue.url") == null) {
            server = CatalogueServer.start(new File("stubs/catalogue"));
            System.setProperty("app.catalogue.url", server.url());
        }
        if (Boolean.getBoolean("app.grant")) {
            // the user granted every permission the app asks for and made it the default phone app
            String[] perms = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(),
                    android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(perms);
            Shadows.shadowOf(ctx.getSystemService(android.telecom.TelecomManager.class)).setDefaultDialerPackage(ctx.getPackageName());
        }
        HostProvider host = HostProvider.install();
        String seed = System.getProperty("app.seed");
        if (seed != null) host.seed(new String(Files.readAllBytes(new File(seed).toPath()), "UTF-8"));
        try {
            Intent intent = new Intent(System.getProperty("app.action"));
            String extras = System.getProperty("app.extras", "");
            for (String kv : extras.split(";")) {
                if (kv.contains("=")) intent.putExtra(kv.substring(0, kv.indexOf('=')).trim(), kv.substring(kv.indexOf('=') + 1));
            }
            Activity a;
            if (System.getProperty("app.call") != null) {
                a = call(ctx, System.getProperty("app.call"));
            } else if (System.getProperty("app.service") != null) {
                Class<?> cls = Class.forName(name(System.getProperty("app.service")));
                intent.setClassName(ctx, cls.getName());
                @SuppressWarnings("unchecked")
                Service s = Robolectric.buildService((Class<? extends Service>) cls, intent).create().startCommand(0, 1).get();
                System.out.println("== service " + cls.getName() + " started");
                a = next(ctx);
            } else if (System.getProperty("app.receiver") != null) {
                Class<?> cls = Class.forName(name(System.getProperty("app.receiver")));
                ((BroadcastReceiver) cls.getDeclaredConstructor().newInstance()).onReceive(ctx, intent);
                System.out.println("== receiver " + cls.getName() + " got " + intent.getAction());
                a = next(ctx);
            } else {
                String activity = System.getProperty("app.activity");
                if (activity != null) {
                    intent.setClassName(ctx, name(activity));
                } else {
                    Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
                    intent.setComponent(launch.getComponent());
                    intent.setAction(Intent.ACTION_MAIN);
                }
                a = start(intent);
            }
            a = settle(ctx, a);
            for (String id : System.getProperty("app.click", "").split(",")) {
                if (id.isEmpty() || a == null) continue;
                View v = a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
                System.out.println("== click #" + id + (v == null ? " (not on screen)" : ""));
                // a view with no listener of its own hands the click to the nearest parent that has one
                while (v != null && !v.performClick() && v.getParent() instanceof View) v = (View) v.getParent();
                idle();
                Activity n = settle(ctx, null);
                if (n != null) a = n; else show(a);
            }
        } finally {
            if (server != null) server.stop();
        }
    }

    /**
     * The call path: Telecom (TelecomRig, the test stand-in) binds CallService and hands it a ringing
     * call from the number; the incoming notification's full-screen intent opens the call screen;
     * with -Dapp.answer=true the call is answered, then (unless -Dapp.hangup=false) it ends, and the
     * after-call screen the app opens 510 ms later is shown.
     */
    private static Activity call(Context ctx, String number) throws Exception {
        com.zentelin.callscreen.icalldialer.service.TelecomRig telecom = com.zentelin.callscreen.icalldialer.service.TelecomRig.bind();
        telecom.add(com.zentelin.callscreen.icalldialer.service.TelecomRig.call("c1", number, android.telecom.Call.STATE_RINGING, 0));
        android.app.NotificationManager nm = ctx.getSystemService(android.app.NotificationManager.class);
        android.app.Notification n = Shadows.shadowOf(nm).getNotification(4242);
        Activity a = n != null && n.fullScreenIntent != null
                ? start(Shadows.shadowOf(n.fullScreenIntent).getSavedIntent()) : next(ctx);
        if (Boolean.getBoolean("app.answer")) {
            telecom.update(com.zentelin.callscreen.icalldialer.service.TelecomRig.call("c1", number, android.telecom.Call.STATE_ACTIVE, System.currentTimeMillis()));
            System.out.println("== Telecom: " + telecom.commands + "; call c1 active");
            if (a != null) show(a);
        }
        if (Boolean.parseBoolean(System.getProperty("app.hangup", "true"))) {
            telecom.endAll();
            System.out.println("== Telecom: " + telecom.commands + "; call c1 disconnected");
            Activity after = settle(ctx, null);
            if (after != null) a = after;
        }
        return a;
    }

    /** Follows the screens the app starts next (at most app.follow of them); returns the last one. */
    private static Activity settle(Context ctx, Activity a) throws Exception {
        for (int follow = Integer.getInteger("app.follow", 3); follow > 0; follow--) {
            Activity n = next(ctx);
            if (n == null) break;
            a = n;
        }
        return a;
    }

    private static String name(String cls) {
        return cls.contains(".") && !cls.startsWith(".") ? (cls.startsWith("activity.") || cls.startsWith("service.")
                || cls.startsWith("receivers.") ? "com.zentelin.callscreen.icalldialer." + cls : cls)
                : "com.zentelin.callscreen.icalldialer" + (cls.startsWith(".") ? cls : ".activity." + cls);
    }

    private static void idle() {
        for (int i = 0; i < 10; i++) ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Starts the activity the app started last, if any, and shows it. */
    private static Activity next(Context ctx) throws Exception {
        Intent n = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (n == null || n.getComponent() == null) {
            if (n != null) System.out.println("== app sent " + n);
            return null;
        }
        return start(n);
    }

    private static Activity start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        show(a);
        return a;
    }

    private static void show(Activity a) {
        View root = a.getWindow().getDecorView();
        System.out.println("== " + a.getClass().getName() + (a.isFinishing() ? " (finishing)" : "") + " (" + root.getWidth() + "x" + root.getHeight() + ")");
        dump(root, "");
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder s = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID && (v.getId() >>> 24) != 0) {
            try { s.append(" #").append(v.getResources().getResourceEntryName(v.getId())); } catch (RuntimeException ignored) { }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) s.append(" \"").append(((TextView) v).getText()).append('"');
        System.out.println(s);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
