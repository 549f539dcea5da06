/*
 * Listener pair registered by SettingsScreen: onSuccess decides canRate, which RateAppListener
 * reads on every click, and a passes the ReviewInfo of a successful result to the screen's
 * requestManager.
 */
package app.ui;

import com.google.android.play.core.review.ReviewInfo;

import app.callscreen.tasks.ActionHandler;

public final class ReviewCallback implements z7.c_2, z7.a_2 {

    public final SettingsScreen settings;

    public ReviewCallback(SettingsScreen settings) {
        this.settings = settings;
    }

    @Override
    public final void a(z7.d_2 result) {
        final SettingsScreen settingsScreen = this.settings;
        // Unsuccessful results are ignored and nothing is passed on.
        if (!result.b()) return;
        ReviewInfo reviewInfo = (ReviewInfo) result.a();
        settingsScreen.requestManager.y(settingsScreen.activity,
                reviewInfo).c(new ActionHandler(12));
    }


    @Override
    public final void onSuccess(Object result) {
        o7.a_2 info = (o7.a_2) result;
        SettingsScreen settingsScreen = this.settings;
        // canRate is true only when info.a equals 2 and the lookup returns non-null; any other
        // result sets it back to false.
        settingsScreen.canRate =
                info.a == 2
                        && info.a(o7.s_2.a()) != null;
    }
}
