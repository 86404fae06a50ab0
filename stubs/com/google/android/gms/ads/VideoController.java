// Stand-in for Google Mobile Ads VideoController (only passed around by app/ads/NativeAdMapper).
package com.google.android.gms.ads;

public class VideoController {
}
