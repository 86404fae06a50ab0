/*
 * Adapts a UnifiedNativeAd to the mediation mapper by copying its display assets, such as
 * headline, images, body, icon, call to action, rating, store, price and video controller, into
 * the mapper when it is constructed. The source ad is kept in nativeAd so the mapper stays bound
 * to it after construction.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.zze;
import com.google.android.gms.ads.formats.zzg;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import java.util.Map;

public final class NativeAdMapper extends UnifiedNativeAdMapper {

    public NativeAdMapper(UnifiedNativeAd unifiedNativeAd) {
        this.nativeAd = unifiedNativeAd;
        setHeadline(unifiedNativeAd.getHeadline());
        setImages(unifiedNativeAd.getImages());
        setBody(unifiedNativeAd.getBody());
        setIcon(unifiedNativeAd.getIcon());
        setCallToAction(unifiedNativeAd.getCallToAction());
        setAdvertiser(unifiedNativeAd.getAdvertiser());
        setStarRating(unifiedNativeAd.getStarRating());
        setStore(unifiedNativeAd.getStore());
        setPrice(unifiedNativeAd.getPrice());
        zzd(unifiedNativeAd.zza());
        // Both override flags tell the SDK that this mapper, not the SDK, records impressions and
        // handles clicks for the ad.
        setOverrideImpressionRecording(true);
        setOverrideClickHandling(true);
        zze(unifiedNativeAd.getVideoController());
    }

    @Override
    public final void trackViews(View view, Map<String, View> assets, Map<String, View> clickableAssets) {
        if (view instanceof zzg) {
            throw null;
        } else if (zze.zza.get(view) != null) {
            throw null;
        }
    }

    public final UnifiedNativeAd nativeAd;
}
