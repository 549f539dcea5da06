// Stand-in for botX.mod.promo.PromoDialog, a promotion injected into the shipped app that is no part of it:
// get(Activity) shows nothing.
package botX.mod.promo;

import android.app.Activity;

public final class PromoDialog {
    private PromoDialog() {
    }

    public static void get(Activity activity) {
    }
}
