// Stand-in for Google Mobile Ads (AdMob) RewardItem: a type only; no reward is ever earned here.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
