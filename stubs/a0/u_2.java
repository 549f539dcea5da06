// Stand-in for NotificationCompat.DecoratedCustomViewStyle under the app's name (a0.u): the
// system frame drawn around a notification's custom content views.
package a0;

import androidx.core.app.NotificationCompat;

public final class u_2 extends NotificationCompat.DecoratedCustomViewStyle {
}
