/*
 * Supplies a fixed parameter map for a request built on k3.i_2; only pkg_name comes from the held
 * activity, and the other four values are constant strings.
 */
package app.callscreen.listeners;

import android.app.Activity;

import java.util.HashMap;

import app.ui2.UiDelegate;

/**
 * Request carrying the app's info as parameters
 */
public final class AppInfoParamsRequest extends k3.i_2 {
    public final Activity activity;

    public AppInfoParamsRequest(String str, androidx.fragment.app.b0_2 listener, UiDelegate delegate, Activity activity) {
        super(str, listener, delegate);
        this.activity = activity;
    }

    @Override
    public final HashMap i() {
        // A new map is built on every call, so editing one returned map never changes a later
        // result.
        HashMap params = new HashMap();
        params.put("appkey", "YOUR_APP_KEY");
        params.put("os", "android");
        params.put("ver", "7.6");
        params.put("pkg_name", activity.getPackageName());
        params.put("device", "htc");
        return params;
    }
}
