// Stand-in for Google Mobile Ads AppOpenAd and its AppOpenAdLoadCallback (for ads.manager.AppOpenManager; behaviour
// in FullScreenAd): load fills on the main Looper unless MobileAds.failLoads is set; show() reports shown then
// dismissed.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class AppOpenAd extends FullScreenAd {
    private AppOpenAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        load(new AppOpenAd(adUnitId), callback);
    }

    public void show(Activity activity) {
        // The activity is ignored here, where the SDK shows the ad over it.
        present(null);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
