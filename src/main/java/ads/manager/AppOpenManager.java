package ads.manager;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ze.GMain;

/**
 * Loads and shows one AdMob app-open ad. loadAd() runs once MobileAds is initialised
 * (AdmobMediation.initMobileAds); adLoaded tells whether an ad is ready to show.
 */
public class AppOpenManager {
    /**
     * Static, so every instance shares it; it is also the prefix of every log line.
     */
    public static String adUnitId = "YOUR_APP_OPEN_AD_UNIT_ID";

    public Activity activity;
    public AppOpenAd appOpenAd = null;
    public boolean adLoaded = false;
    public boolean isLoading = false;
    public boolean isShowing = false;

    public AppOpenManager(Activity activity) {
        this.activity = activity;
    }

    public void loadAd() {
        // Only one request runs at a time, and a loaded ad is kept until it is shown.
        if (isLoading || adLoaded) return;
        isLoading = true;
        Log.d("ZenAds AppOpen", adUnitId + " request");
        // Both callbacks clear isLoading, so the next loadAd call retries after a failure.
        AppOpenAd.load(activity, adUnitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                Log.d("ZenAds AppOpen", adUnitId + " loaded");
                isLoading = false;
                appOpenAd = ad;
                adLoaded = true;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.d("ZenAds AppOpen", adUnitId + " Error " + error.getMessage());
                isLoading = false;
                appOpenAd = null;
                adLoaded = false;
            }
        });
    }

    /**
     * Reports onResult(true, false) once the shown ad is dismissed, or onResult(false, false) when
     * no ad is ready (or one is already showing) or it fails to show; then loads the next one.
     */
    public void showAd(final ResultCallback callback) {
        // The flags are read and changed here on the UI thread, where show() also runs.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With nothing ready it reports failure at once and starts a load for the next
                // call.
                if (isShowing || !adLoaded || appOpenAd == null) {
                    callback.onResult(false, false);
                    loadAd();
                    return;
                }
                final AppOpenAd ad = appOpenAd;
                // An ad is shown once only.
                appOpenAd = null;
                adLoaded = false;
                isShowing = true;
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // isShowing is cleared before the callback, so the callback may show
                        // another ad.
                        isShowing = false;
                        callback.onResult(true, false);
                        loadAd();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        isShowing = false;
                        callback.onResult(false, false);
                        loadAd();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d("ZenAds AppOpen", adUnitId + " shown");
                    }
                });
                // Coming back from the ad must not ask for another app-open ad (GMain.resume).
                GMain.instance.isResumeFromAds = true;
                ad.show(activity);
            }
        });
    }
}
