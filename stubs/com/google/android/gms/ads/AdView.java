// Stand-in for Google Mobile Ads AdView: an empty FrameLayout, so it can sit in the banner container. loadAd reports
// onAdLoaded on the main Looper (onAdFailedToLoad with a LoadAdError when MobileAds.failLoads is set).
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        // A missing ad size or unit ID is ignored here, where the SDK's loadAd throws
        // IllegalStateException.
        MobileAds.finishLoad(() -> {
            if (adListener != null) adListener.onAdLoaded();
        }, error -> {
            if (adListener != null) adListener.onAdFailedToLoad(error);
        });
    }
}
