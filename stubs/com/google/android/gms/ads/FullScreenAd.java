// Stand-in helper (not an SDK class): what the stand-ins of InterstitialAd, RewardedAd and AppOpenAd share. Loads
// report on the main Looper (filled, or a LoadAdError when MobileAds.failLoads is set); show() reports, posted on
// the main Looper, shown, then the reward (rewarded ads), then dismissed. An ad shows once; a second show() reports
// onAdFailedToShowFullScreenContent.
package com.google.android.gms.ads;

public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    protected static <T extends FullScreenAd> void load(T ad, AdLoadCallback<T> loadCallback) {
        MobileAds.finishLoad(() -> loadCallback.onAdLoaded(ad), loadCallback::onAdFailedToLoad);
    }

    /** Shows the ad; reward runs between shown and dismissed (null for formats without a reward). */
    protected void present(Runnable reward) {
        MobileAds.post(() -> {
            FullScreenContentCallback cb = callback;
            if (shown) {
                if (cb != null) cb.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
                return;
            }
            shown = true;
            if (cb != null) cb.onAdShowedFullScreenContent();
            if (reward != null) reward.run();
            if (cb != null) cb.onAdDismissedFullScreenContent();
        });
    }
}
