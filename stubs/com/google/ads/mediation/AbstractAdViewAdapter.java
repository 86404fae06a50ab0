// Stand-in for Google Mobile Ads' com.google.ads.mediation.AbstractAdViewAdapter (a type only; never instantiated
// here). Its interstitial field is public so that app/ads can set it.
package com.google.ads.mediation;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public abstract class AbstractAdViewAdapter implements MediationInterstitialAdapter {
    public InterstitialAd mInterstitialAd;
}
