// Stand-in for Google Mobile Ads (AdMob) LoadAdError: the error every load reports, since ads never fill here.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** Code AdMob uses for "no fill". */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill (ads stand-in: ads are never served)", "com.google.android.gms.ads");
    }
}
