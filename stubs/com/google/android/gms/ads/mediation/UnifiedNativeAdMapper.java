// Stand-in for Google Mobile Ads UnifiedNativeAdMapper: keeps the native ad assets a mapper sets. Plain.
package com.google.android.gms.ads.mediation;

import android.view.View;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd;

import java.util.List;
import java.util.Map;

public class UnifiedNativeAdMapper {
    /**
     * Set values are only stored; this stub has no getters, unlike the SDK's mapper, which returns
     * each asset from its own getter.
     */
    private String headline, body, callToAction, advertiser, store, price;
    private List<NativeAd.Image> images;
    private NativeAd.Image icon;
    private Double starRating;
    private Object adChoicesContent;
    private VideoController videoController;
    private boolean overrideImpressionRecording, overrideClickHandling;

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setImages(List<NativeAd.Image> images) {
        this.images = images;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setIcon(NativeAd.Image icon) {
        this.icon = icon;
    }

    public void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public void setAdvertiser(String advertiser) {
        this.advertiser = advertiser;
    }

    public void setStarRating(Double starRating) {
        this.starRating = starRating;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /** SDK-internal setter (obfuscated name) for the ad's extra content object. */
    public void zzd(Object content) {
        this.adChoicesContent = content;
    }

    /** SDK-internal setter (obfuscated name) for the video controller. */
    public void zze(VideoController videoController) {
        this.videoController = videoController;
    }

    public void setOverrideImpressionRecording(boolean override) {
        this.overrideImpressionRecording = override;
    }

    public void setOverrideClickHandling(boolean override) {
        this.overrideClickHandling = override;
    }

    public void trackViews(View containerView, Map<String, View> clickableAssetViews,
                           Map<String, View> nonClickableAssetViews) {
    }
}
