// Stand-in for Google Mobile Ads (AdMob) OnUserEarnedRewardListener: never called here; no reward is ever earned.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
