// Stand-in for Google Mobile Ads (AdMob) AdRequest: an empty request; the stand-in never serves an ad.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
