package ads.manager;

import android.app.Activity;
import android.widget.FrameLayout;

import ze.platform.IPlat;

/**
 * An ad network behind AdManager: banner, interstitial, rewarded video and app-open ad (see
 * AdmobMediation).
 */
public interface AdProvider {
    /**
     * AdManager always passes true for bannerAutoShow.
     */
    void init(Activity activity, IPlat platform, FrameLayout bannerContainer, boolean bannerAutoShow);

    void onResume();

    void onPause();

    void ShowBanner(boolean show);

    boolean isInterstitialReady();

    /**
     * AdManager calls this only after isInterstitialReady returns true.
     */
    void showInterstitial(ResultCallback callback);

    boolean IsVideoRewardReady();

    void showVideoReward(ResultCallback callback);

    boolean isAppOpenReady();

    void showAppOpenAd(ResultCallback callback);
}
