// Stand-in for Google Mobile Ads formats.UnifiedNativeAd: the asset getters app/ads/NativeAdMapper reads.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

import java.util.List;

public abstract class UnifiedNativeAd {
    public abstract String getHeadline();

    public abstract List<NativeAd.Image> getImages();

    public abstract String getBody();

    public abstract NativeAd.Image getIcon();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    public abstract Double getStarRating();

    public abstract String getStore();

    public abstract String getPrice();

    /** SDK-internal getter (obfuscated name) of the ad's extra content object. */
    public abstract Object zza();

    public abstract VideoController getVideoController();
}
