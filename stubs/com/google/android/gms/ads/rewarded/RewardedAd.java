// Stand-in for Google Mobile Ads RewardedAd (behaviour in FullScreenAd): load fills on the main Looper unless
// MobileAds.failLoads is set; show() reports shown, then the reward, then
// dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAd {
    private RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        load(new RewardedAd(adUnitId), callback);
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // The activity is ignored here, where the SDK shows the ad over it.
        present(() -> listener.onUserEarnedReward(new RewardItem() {
        }));
    }
}
