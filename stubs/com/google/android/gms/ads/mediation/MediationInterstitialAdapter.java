// Stand-in for Google Mobile Ads MediationInterstitialAdapter (a type only; app/ads passes adapters around).
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
}
