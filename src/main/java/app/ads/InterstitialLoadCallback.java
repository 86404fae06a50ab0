/*
 * Receives the result of loading an interstitial and reports it to a MediationInterstitialListener
 * on behalf of the adapter. On success it stores the ad in the adapter and attaches an
 * InterstitialFullScreenCallback, so later show and dismiss events reach the same listener.
 */
package app.ads;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public InterstitialLoadCallback(AbstractAdViewAdapter abstractAdViewAdapter,
                                    MediationInterstitialListener mediationInterstitialListener) {
        this.adapter = abstractAdViewAdapter;
        this.listener = mediationInterstitialListener;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        // The ad is stored and its full-screen callback set before onAdLoaded fires, so a listener
        // that shows the ad at once finds it in place with events wired.
        this.adapter.mInterstitialAd = ad;
        ad.setFullScreenContentCallback(new InterstitialFullScreenCallback(this.adapter, this.listener));
        this.listener.onAdLoaded(this.adapter);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.listener.onAdFailedToLoad(this.adapter, loadAdError);
    }

    public final AbstractAdViewAdapter adapter;
    public final MediationInterstitialListener listener;
}
