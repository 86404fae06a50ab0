/*
 * Forwards an interstitial's full-screen show and dismiss events to a
 * MediationInterstitialListener as onAdOpened and onAdClosed, naming the stored adapter as the
 * source each time. InterstitialLoadCallback attaches one to each ad it loads, and other events
 * keep the base class's empty handling.
 */
package app.ads;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback {

    public InterstitialFullScreenCallback(AbstractAdViewAdapter adapter,
                                          MediationInterstitialListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        this.listener.onAdOpened(this.adapter);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.listener.onAdClosed(this.adapter);
    }

    public final MediationInterstitialListener listener;
    public final AbstractAdViewAdapter adapter;
}
