/*
 * Static one-line wrappers around platform calls that only exist on newer Android API levels:
 * window-insets builder setters, dialer-role queries and requests on RoleManager, the notification
 * delegate, TLS session tickets and executor-based service binding. The class holds no state and
 * does no version check of its own, so callers must only reach it on a level that has these APIs,
 * or the calls fail at run time.
 */
package app.callscreen.listeners;

import android.app.NotificationManager;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Insets;
import android.net.ssl.SSLSockets;
import android.view.WindowInsets;

import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

public abstract class PlatformCompat {
    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static Intent createDialerRoleIntent(RoleManager roleManager) {
        // Builds the system intent that asks the user to make this app the default dialer; nothing
        // changes until that intent is launched.
        return roleManager.createRequestRoleIntent("android.app.role.DIALER");
    }

    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newInsetsBuilderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    /**
     * Lets the named package post notifications on this app's behalf; clearGmsNotificationDelegate
     * below undoes it by passing null.
     */
    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    /**
     * Turns on TLS session tickets for this socket, so a resumed handshake can skip a full key
     * exchange.
     */
    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }

    /**
     * Parameter order differs from Context.bindService: flags come first here but are passed
     * second, and the connection moves to the end.
     */
    public static boolean bindServiceCompat(int flags, Context context, Intent intent, ServiceConnection serviceConnection, Executor executor) {
        return context.bindService(intent, flags, executor, serviceConnection);
    }

    /**
     * Available means the device supports the dialer role at all; isDialerRoleHeld below tells
     * whether this app currently holds it.
     */
    public static boolean isDialerRoleAvailable(RoleManager roleManager) {
        return roleManager.isRoleAvailable("android.app.role.DIALER");
    }

    public static void clearGmsNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static boolean isDialerRoleHeld(RoleManager roleManager) {
        return roleManager.isRoleHeld("android.app.role.DIALER");
    }
}
