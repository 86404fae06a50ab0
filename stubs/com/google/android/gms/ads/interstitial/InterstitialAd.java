// Stand-in for Google Mobile Ads InterstitialAd (behaviour in FullScreenAd): load fills on the main Looper unless
// MobileAds.failLoads is set; show() reports shown then dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {
    private InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        load(new InterstitialAd(adUnitId), callback);
    }

    public void show(Activity activity) {
        // The activity is ignored here, where the SDK shows the ad over it.
        present(null);
    }
}
