// Stand-in for Google Mobile Ads RewardItem (only passed to OnUserEarnedRewardListener).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
