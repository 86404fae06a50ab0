package ads.manager;

import android.app.Activity;
import android.widget.FrameLayout;

import ze.platform.IPlat;

/**
 * An ad network behind AdManager. "Fullscreen ad" is the rewarded video; "rewarded ad" is the
 * app-open ad (see AdmobMediation).
 */
public interface AdProvider {
    void init(Activity activity, IPlat platform, FrameLayout bannerContainer, boolean bannerAutoShow);

    void onResume();

    void onPause();

    void ShowBanner(boolean show);

    boolean isInterstitialReady();

    void showInterstitial(ResultCallback callback);

    boolean IsVideoRewardReady();

    void showFullscreenAd(ResultCallback callback);

    boolean isRewardedReady();

    void showRewardedAd(ResultCallback callback);
}
