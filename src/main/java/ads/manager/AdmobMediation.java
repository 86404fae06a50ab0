/*
 * Runs AdMob banner, interstitial, rewarded and app-open ads for the game, behind a user-consent
 * check. init() picks the ad unit ID lists from platform config or from built-in defaults, then
 * initConsent() starts MobileAds at most once. When MobileAds initialization completes, it builds
 * one slot per ID and starts loading. Each ad kind is a waterfall: a per-kind index names the slot
 * being loaded, and each load failure moves it to the next ID, stopping at the last one. For
 * interstitial and rewarded ads, the last slot is marked required and retries on a timer. Those
 * two kinds show the first loaded slot in array order, and each slot reloads itself after its ad
 * is dismissed.
 */
package ads.manager;

import android.app.Activity;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.badlogic.gdx.utils.Timer;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import ze.GMain;
import ze.platform.IPlat;

public class AdmobMediation implements AdProvider {
    public FrameLayout bannerContainer;

    /**
     * Replaced on every init() by either the default list or the comma-split config value; static,
     * so every instance shares the same list.
     */
    public static String[] bannerIds = new String[0];

    /**
     * Used whenever the matching config key returns the "default" sentinel; the same applies to
     * the video and fullscreen defaults below.
     */
    public static final String[] defaultBannerIds = {"YOUR_BANNER_AD_UNIT_ID"};

    public static String[] videoIds = new String[0];
    public static final String[] defaultVideoIds = {"YOUR_VIDEO_AD_UNIT_ID_1", "YOUR_VIDEO_AD_UNIT_ID_2"};

    public Activity activity;
    public IPlat platform;

    /**
     * Computed by the first banner load and then reused for every later banner slot, so a later
     * change of width is not picked up.
     */
    public AdSize adSize;

    /**
     * Each array is null until MobileAds initialization completes; the initialization callback
     * builds banners only when bannerAutoShow is set.
     */
    public BannerSlot[] banners;
    public InterstitialSlot[] interstitials;
    public RewardedSlot[] rewardeds;

    public static String[] fullscreenIds = new String[0];
    public static final String[] defaultFullscreenIds = {
            "YOUR_FULLSCREEN_AD_UNIT_ID_1",
            "YOUR_FULLSCREEN_AD_UNIT_ID_2"
    };

    /**
     * The slot that ShowBanner last made current; it is hidden when a different slot becomes
     * current.
     */
    public BannerSlot currentBanner = null;
    /**
     * Read by showIfReady() on the UI thread to pick VISIBLE or GONE, so a banner that finishes
     * loading later still follows the last ShowBanner() request.
     */
    public boolean bannersVisible = false;
    public boolean bannerAutoShow = false;

    public ConsentInformation consentInformation;

    public AppOpenManager appOpenManager;

    /**
     * Index of the slot being loaded in each waterfall; it is set to 0 by the matching init method
     * and only moves forward, by one per load failure, never past length - 1.
     */
    public int bannerIndex;
    public int interstitialIndex;
    public int rewardedIndex;

    /**
     * Holds the pending rewarded result and is shared by all rewarded slots; whichever rewarded
     * callback reports first clears it.
     */
    public ResultCallback rewardCallback = null;

    /** Set by the first initMobileAds(), so a second consent check that passes starts nothing again. */
    public boolean mobileAdsStarted = false;

    @Override
    public boolean IsVideoRewardReady() {
        // True as soon as any rewarded slot holds an ad; false before initialization has built the
        // array.
        if(rewardeds==null) return false;
        for(int i=0;i<rewardeds.length;++i) {
            if(rewardeds[i] != null) {
                if (rewardeds[i].isLoaded()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void ShowBanner(boolean forceShow)
    {
        Log.d("ZenAds AdmobMediation", "ShowBanner " + forceShow);
        // Recorded before the null check; a banner that has not loaded yet reads this flag later,
        // in its onAdLoaded callback.
        bannersVisible = forceShow;
        if (banners == null) return;

        // Uses the waterfall's current slot rather than the first loaded one; ShowBanner(false)
        // also goes through showIfReady(), which then sets the view to GONE.
        BannerSlot banner = banners[bannerIndex];
        if (banner != null) {
            // Only a different, previously current slot is hidden; calling again with the same
            // slot just reapplies visibility.
            if(currentBanner != null && currentBanner != banner) {
                currentBanner.hide();
            }
            currentBanner = banner;
            // If the slot has not loaded yet, nothing happens here and onAdLoaded applies
            // bannersVisible once the ad arrives.
            currentBanner.showIfReady();
        }
    }

    @Override
    public void init(Activity activity, IPlat platform, FrameLayout bannerContainer, boolean bannerAutoShow) {
        this.activity = activity;
        this.platform = platform;
        this.bannerContainer = bannerContainer;
        this.bannerAutoShow = bannerAutoShow;

        // Defaults are set first, and then each config key overrides its list unless it returns
        // the "default" sentinel.
        bannerIds = defaultBannerIds;
        videoIds = defaultVideoIds;
        fullscreenIds = defaultFullscreenIds;

        String bannersIds_config = platform.GetConfigString("ADMOB_BANNER_IDS", "default");
        if (!bannersIds_config.equals("default")) {
            Log.d("ZenAds AdmobMediation", "New Banners Config" + bannersIds_config);
            // The value is split on commas only, with no trimming, so "a, b" gives " b" as the
            // second ID.
            bannerIds = bannersIds_config.split(",");
        }

        String interstitialIds_config = platform.GetConfigString("ADMOB_FULLSCREEN_IDS", "default");
        if (!interstitialIds_config.equals("default")) {
            Log.d("ZenAds AdmobMediation", "New Inter Config" + interstitialIds_config);
            fullscreenIds = interstitialIds_config.split(",");
        }

        String videoIds_config = platform.GetConfigString("ADMOB_VIDEO_IDS", "default");
        if (!videoIds_config.equals("default")) {
            Log.d("ZenAds AdmobMediation", "New Video Config" + videoIds_config);
            videoIds = videoIds_config.split(",");
        }

        // Created before consent is checked, so isAppOpenReady() and showAppOpenAd() always have
        // an object to call once init() has run; its loadAd() is called only from the MobileAds
        // initialization callback.
        appOpenManager = new AppOpenManager(this.activity);

        // Consent comes last because it may start initMobileAds() at once, and the slots built
        // later read the ID lists set above.
        initConsent();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void showInterstitial(final ResultCallback callback) {
        // Before MobileAds initialization completes, the array is null and the callback reports
        // failure at once.
        if(interstitials==null) {
            callback.onResult(false, false);
            return;
        }

        boolean success=false;
        // Scans in ID order and shows the first loaded slot, independent of interstitialIndex, so
        // an earlier ID that has reloaded takes priority over later ones.
        for(int i=0;i<interstitials.length;++i) {
            if(interstitials[i] != null) {
                if (interstitials[i].isLoaded()) {
                    interstitials[i].show();
                    success=true;
                    break;
                }
            }
        }

        // The result is reported right after the show is posted to the UI thread, not when the ad
        // closes; the second argument is always false here.
        callback.onResult(success, false);
    }

    @Override
    public void showVideoReward(ResultCallback callback) {
        // Set before the readiness check, so the flag is set even when no rewarded ad is
        // available.
        GMain.instance.isResumeFromAds = true;
        if(rewardeds==null) {
            callback.onResult(false, false);
            return;
        }

        for(int i=0;i<rewardeds.length;++i) {
            if(rewardeds[i] != null) {
                if (rewardeds[i].isLoaded()) {
                    // The slot reports through the callback later, from the reward, dismiss or
                    // failed-show path, so this method returns without calling it.
                    rewardeds[i].show(callback);
                    return;
                }
            }
        }

        // Reached when every slot is null or unloaded.
        callback.onResult(false, false);
    }

    @Override
    public boolean isInterstitialReady() {
        if(interstitials==null) return false;
        for(int i=0;i<interstitials.length;++i) {
            if(interstitials[i] != null) {
                if (interstitials[i].isLoaded()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean isAppOpenReady() {
        // Requires init() to have created appOpenManager.
        return appOpenManager.adLoaded;
    }

    @Override
    public void showAppOpenAd(ResultCallback callback) {
        appOpenManager.showAd(callback);
    }

    public void initMobileAds() {
        if (mobileAdsStarted) return;
        mobileAdsStarted = true;
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus)
            {
                // Banners are built only when auto-show is on; forcing bannersVisible to true
                // makes each banner appear as soon as it loads.
                if (bannerAutoShow) {
                    bannersVisible = true;
                    initBanners();
                }

                initInterstitials();
                initRewarded();

                // App-open loading starts only here, after the SDK has initialized, alongside the
                // other formats.
                appOpenManager.loadAd();
            }
        });
    }

    public void initBanners() {
        Log.d("ZenAds AdmobMediation", "InitBanner");
        // One slot per configured ID, in config order, which is also the waterfall order.
        banners = new BannerSlot[bannerIds.length];
        for(int i=0;i<bannerIds.length;i++){
            banners[i] = new BannerSlot(bannerIds[i], i==bannerIds.length-1);
        }

        bannerIndex = 0;
        loadBanner();
    }

    public void initInterstitials() {
        Log.d("ZenAds AdmobMediation", "InitInterstitial");
        // Only the last slot is marked required, so only the final ID keeps retrying after the
        // waterfall has reached it.
        interstitials = new InterstitialSlot[fullscreenIds.length];
        for(int i=0;i<fullscreenIds.length;i++){
            interstitials[i] = new InterstitialSlot(fullscreenIds[i], i==fullscreenIds.length-1);
        }

        interstitialIndex = 0;
        loadInterstitial();
    }

    public void loadBanner() {
        // Loads exactly one slot; its failure callback calls this method again with the next
        // index.
        BannerSlot banner = banners[bannerIndex];
        if(banner==null) return;

        banner.load(new LoadCallback() {
            @Override
            public void onLoadFailed() {
                // load next banner if available
                if (bannerIndex >= banners.length - 1) {
                    // At the last ID nothing else is tried, and this slot's layout stays in the
                    // container.
                    Log.d("ZenAds AdmobMediation", "No banner ad to load. Try to reload previous banner ad id");
                } else {
                    // The failed slot's layout is removed before the index advances. Example with
                    // three IDs: a failure at 0 removes that layout and loads index 1; a failure
                    // at 1 loads index 2; a failure at 2 only logs, and the index stays at 2.
                    banner.removeBanner();
                    bannerIndex++;
                    loadBanner();
                }
            }
        });
    }

    public void loadInterstitial() {
        InterstitialSlot interstitial = interstitials[interstitialIndex];
        if(interstitial==null) return;

        interstitial.load(new LoadCallback() {
            @Override
            public void onLoadFailed() {
                // load next interstitial if unable to
                if (interstitialIndex >= interstitials.length - 1) {
                    Log.d("ZenAds AdmobMediation", "No inter ad to load. Try to reload previous inter ad id");
                } else {
                    // Unlike banners, the failed slot is kept. Example with two IDs: a failure at
                    // 0 moves to 1; a failure at 1 only logs here, while slot 1, being required,
                    // schedules its own retry.
                    interstitialIndex++;
                    loadInterstitial();
                }
            }
        });
    }

    public void loadRewarded() {
        RewardedSlot rewarded = rewardeds[rewardedIndex];
        if(rewarded==null) return;

        rewarded.load(new LoadCallback() {
            @Override
            public void onLoadFailed() {
                // load next rewarded ad if unable to
                if (rewardedIndex >= rewardeds.length - 1) {
                    Log.d("ZenAds AdmobMediation", "No reward ad to load. Try to reload previous reward ad id");
                } else {
                    // Same stepping as for interstitials; the last rewarded slot retries on its
                    // own timer.
                    rewardedIndex++;
                    loadRewarded();
                }
            }
        });
    }

    public void initRewarded() {
        Log.d("ZenAds AdmobMediation", "InitVideoReward");
        // The last slot is marked required, so it alone retries on a timer when loading fails.
        rewardeds = new RewardedSlot[videoIds.length];
        for(int i=0;i<videoIds.length;i++){
            rewardeds[i] = new RewardedSlot(videoIds[i], i==videoIds.length-1);
        }

        rewardedIndex = 0;
        loadRewarded();
    }

    /**
     * Only failure is reported; a successful load is handled inside each slot and leaves the
     * waterfall index where it is.
     */
    public interface LoadCallback {
        void onLoadFailed();
    }

    /**
     * Each load builds a new AdView inside a new RelativeLayout added to bannerContainer; loaded
     * stays false until that view receives an ad.
     */
    public class BannerSlot {
        public AdView adView;

        public String adUnitId = "";
        public boolean loaded = false;
        public boolean required = false;
        public RelativeLayout layout = null;

        public BannerSlot(String adToken, boolean required)
        {
            this.adUnitId = adToken;
            this.required = required;

            this.adView = null;
        }

        public void hide() {
            if (adView != null) {
                Log.d("ZenAds AdmobMediation", "forceHideBanner ");

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Visibility changes are posted to the UI thread, because Android only
                        // allows view changes there.
                        adView.setVisibility(View.GONE);

                    }
                });
            }
        }

        public void load(LoadCallback callback) {
            Log.d("ZenAds AdmobMediation", "(Banner)" + adUnitId + " request");

            // Reset first, so showIfReady() ignores the new view until onAdLoaded runs.
            loaded = false;
            // create new banner to try other ad unit ids
            adView = new AdView(activity);
            adView.setAdUnitId(adUnitId);
            adView.setBackgroundColor(Color.TRANSPARENT);

            layout = new RelativeLayout(activity);
            // Each load adds another layout to the container; only the failure path in loadBanner
            // removes one.
            bannerContainer.addView(layout);

            if (adSize == null) {
                // The new layout has usually not been measured yet, so its width is 0 and
                // computeAdSize falls back to the display width.
                adSize = computeAdSize(layout);
            }
            adView.setAdSize(adSize);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

            // Overrides WRAP_CONTENT with the adaptive size's height in pixels.
            params.height = adSize.getHeightInPixels(activity);

            layout.addView(adView, params);

            // Keeps focus from moving into the banner's child views.
            adView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError){
                    Log.d("ZenAds AdmobMediation", "(Banner)" + adUnitId + " Error " + loadAdError.getMessage());
                    super.onAdFailedToLoad(loadAdError);
                    // The waterfall callback passed by loadBanner moves on to the next ID or stops
                    // at the last one.
                    if (callback != null) {
                        callback.onLoadFailed();
                    }
                }

                @Override
                public void onAdLoaded() {
                    Log.d("ZenAds AdmobMediation", "(Banner)" + adUnitId + " loaded");

                    super.onAdLoaded();

                    // The view is hidden first and then marked loaded, so showIfReady() alone
                    // decides visibility from bannersVisible.
                    adView.setVisibility(View.GONE);
                    loaded = true;

                    showIfReady();
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClicked() {
                    // A click sets the same GMain flag that the full-screen show paths set.
                    GMain.instance.isResumeFromAds = true;
                }
            });

            AdRequest adRequest = new AdRequest.Builder().build();

            adView.loadAd(adRequest);
        }

        public void removeBanner()
        {
            // Removing the layout also takes the AdView inside it out of the container; the slot
            // keeps its adView reference.
            bannerContainer.removeView(layout);
        }

        public void showIfReady() {
            // Does nothing until a load has succeeded, so ShowBanner on an unloaded slot is
            // applied later from onAdLoaded.
            if (adView == null || !loaded) return;

            Log.d("ZenAds AdmobMediation", "showBanner " + bannersVisible);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (bannersVisible) {
                        adView.setVisibility(View.VISIBLE);
                    } else
                        adView.setVisibility(View.GONE);
                }
            });
        }
    }

    public class InterstitialSlot {
        public InterstitialAd interstitialAd;

        public String adUnitId = "";
        public boolean required = false;
        public int retryCount = 10;

        /**
         * Remembers the waterfall callback, so retries and reloads after dismissal report failures
         * to the same place.
         */
        public LoadCallback callback;

        public InterstitialSlot(String adToken, boolean required)
        {
            this.adUnitId = adToken;
            this.required = required;

            this.interstitialAd = null;
        }

        public boolean isLoaded(){
            // A slot counts as loaded while it holds an ad reference; the reference is cleared
            // when the ad starts showing or when a load fails.
            return interstitialAd!=null;
        }

        public void load(LoadCallback callback) {
            this.callback = callback;

            Log.d("ZenAds AdmobMediation", "(Inter)" + adUnitId + " request");

            AdRequest adRequest = new AdRequest.Builder().build();

            // A new load callback object for each request carries the slot and the waterfall
            // callback into the retry and full-screen callbacks.
            InterstitialAd.load(activity, adUnitId, adRequest, new InterstitialLoadCallback(this, callback));
        }

        public void show() {
            if(!isLoaded()) return;

            // Set before the show is posted to the UI thread.
            GMain.instance.isResumeFromAds = true;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    interstitialAd.show(AdmobMediation.this.activity);
                    Log.d("ZenAds AdmobMediation", "(Inter)" + adUnitId + " show");
                }
            });
        }

        class InterstitialLoadCallback extends InterstitialAdLoadCallback {
            private final InterstitialSlot slot;
            private final LoadCallback callback;

            public InterstitialLoadCallback(InterstitialSlot slot, LoadCallback callback) {
                this.slot = slot;
                this.callback = callback;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                Log.d("ZenAds AdmobMediation", "(Inter)" + slot.adUnitId + " loaded");

                slot.interstitialAd = ad;

                // The content callback is attached at load time, so dismissal can trigger a reload
                // of this same slot.
                ad.setFullScreenContentCallback(new InterstitialContentCallback(this));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("ZenAds AdmobMediation", "(Inter)" + slot.adUnitId + " Error  " + loadAdError.getMessage());

                // Cleared so that isLoaded() is false and showInterstitial skips this slot.
                slot.interstitialAd = null;

                if (callback != null) {
                    // The waterfall is told first; after that, only a required slot retries
                    // itself.
                    callback.onLoadFailed();
                }

                if(slot.required) {
                    // The count is decremented before the test, so starting from 10 at most 9
                    // retries are scheduled: failures 1 to 9 each schedule one and the 10th does
                    // not, and nothing in this class resets the count. With a repeat count of 0,
                    // the libGDX task fires once, 30 seconds later.
                    if(--slot.retryCount>0) {
                        // periodically retry
                        Timer.schedule(new InterstitialRetryTask(this),
                                30.0f, 30.0f, 0);
                    }
                }
            }

            class InterstitialRetryTask extends Timer.Task {
                private final InterstitialLoadCallback loadCallback;

                public InterstitialRetryTask(InterstitialLoadCallback loadCallback) {
                    this.loadCallback = loadCallback;
                }

                @Override
                public void run() {
                    // The reload is posted to the Android UI thread, and load() runs there.
                    activity.runOnUiThread(new InterstitialRetryRunnable(this));
                }

                class InterstitialRetryRunnable implements Runnable {
                    private final InterstitialRetryTask task;

                    public InterstitialRetryRunnable(InterstitialRetryTask task) {
                        this.task = task;
                    }

                    @Override
                    public void run() {
                        // Reloads with the original waterfall callback, so a retry that fails
                        // again calls onLoadFailed again and, while the budget lasts, schedules
                        // the next retry.
                        task.loadCallback.slot.load(task.loadCallback.callback);
                    }
                }
            }

            class InterstitialContentCallback extends FullScreenContentCallback {
                private final InterstitialLoadCallback loadCallback;

                public InterstitialContentCallback(InterstitialLoadCallback loadCallback) {
                    this.loadCallback = loadCallback;
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d("ZenAds AdmobMediation", "(Inter)" + loadCallback.slot.adUnitId + " onAdDismissedFullScreenContent");

                    // Dismissal reloads this same slot, not the slot at the waterfall's current
                    // index.
                    loadCallback.slot.load(loadCallback.callback);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Only logs; this method neither clears the ad reference nor reloads.
                    Log.d("ZenAds AdmobMediation", "(Inter)" + loadCallback.slot.adUnitId + " onAdFailedToShowFullScreenContent");
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d("ZenAds AdmobMediation", "(Inter)" + loadCallback.slot.adUnitId + " onAdShowedFullScreenContent");

                    // Make sure to set your reference to null so you don't
                    // show it a second time.
                    loadCallback.slot.interstitialAd = null;
                }
            }
        }
    }

    /**
     * Mirrors InterstitialSlot for rewarded ads, except that show() reports its result through the
     * shared rewardCallback once the outcome is known.
     */
    public class RewardedSlot {
        public RewardedAd rewardedAd;

        public String adUnitId = "";
        public boolean required = false;
        public int retryCount = 10;

        public LoadCallback callback;

        public RewardedSlot(String adToken, boolean required)
        {
            this.adUnitId = adToken;
            this.required = required;

            this.rewardedAd = null;
        }

        public boolean isLoaded(){
            return rewardedAd!=null;
        }

        public void load(LoadCallback callback) {
            this.callback = callback;

            Log.d("ZenAds AdmobMediation", "(Rewarded)" + adUnitId + " request");

            AdRequest adRequest = new AdRequest.Builder().build();

            RewardedAd.load(activity, adUnitId, adRequest, new RewardedLoadCallback(this, callback));
        }

        public void show(final ResultCallback resultCallback) {
            // The ad reference is checked on the UI thread, right before the show, rather than
            // before posting.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (rewardedAd != null) {
                        Log.d("ZenAds AdmobMediation", "(Rewarded)" + adUnitId + " show");
                        // Stored before show() so that the reward listener, the dismiss callback or
                        // the failed-show callback can report. Whichever fires first nulls it, so the
                        // others do nothing.
                        rewardCallback = resultCallback;
                        rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(RewardItem rewardItem) {
                                Log.d("ZenAds AdmobMediation", "(Rewarded)" + adUnitId + " onReward");
                                if(rewardCallback!=null) {
                                    rewardCallback.onResult(true, false);
                                    rewardCallback = null;
                                }
                            }
                        });
                    } else {
                        Log.d("ZenAds AdmobMediation", "(Rewarded)" + adUnitId + " not ready");
                        // Reports failure at once and clears any pending callback.
                        resultCallback.onResult(false, false);
                        rewardCallback = null;
                    }
                }
            });
        }

        class RewardedLoadCallback extends RewardedAdLoadCallback {
            private final RewardedSlot slot;
            private final LoadCallback callback;

            public RewardedLoadCallback(RewardedSlot slot, LoadCallback callback) {
                this.slot = slot;
                this.callback = callback;
            }

            @Override
            public void onAdLoaded(RewardedAd ad) {

                Log.d("ZenAds AdmobMediation", "(Rewarded)" + slot.adUnitId + " loaded");

                slot.rewardedAd = ad;
                ad.setFullScreenContentCallback(new RewardedContentCallback(this));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

                Log.d("ZenAds AdmobMediation", "(Rewarded)" + slot.adUnitId + " Error " + loadAdError.getMessage());
                // As for interstitials: the ad is cleared, the waterfall is told, and a required
                // slot retries up to 9 times, 30 seconds apart.
                slot.rewardedAd = null;

                if (callback != null) {
                    callback.onLoadFailed();
                }

                if(slot.required) {
                    if(--slot.retryCount>0) {
                        // periodically retry
                        Timer.schedule(new RewardedRetryTask(this),
                                30.0f, 30.0f, 0);
                    }
                }
            }

            class RewardedRetryTask extends Timer.Task {
                private final RewardedLoadCallback loadCallback;

                public RewardedRetryTask(RewardedLoadCallback loadCallback) {
                    this.loadCallback = loadCallback;
                }

                @Override
                public void run() {
                    activity.runOnUiThread(new RewardedRetryRunnable(this));
                }

                class RewardedRetryRunnable implements Runnable {
                    private final RewardedRetryTask task;

                    public RewardedRetryRunnable(RewardedRetryTask task) {
                        this.task = task;
                    }

                    @Override
                    public void run() {
                        task.loadCallback.slot.load(task.loadCallback.callback);
                    }
                }
            }

            class RewardedContentCallback extends FullScreenContentCallback {
                private final RewardedLoadCallback loadCallback;

                public RewardedContentCallback(RewardedLoadCallback loadCallback) {
                    this.loadCallback = loadCallback;
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d("ZenAds AdmobMediation", "(Rewarded)" + loadCallback.slot.adUnitId + " onAdDismissedFullScreenContent");

                    // A dismissal without an earned reward reports false; after a reward,
                    // rewardCallback is already null, so nothing is reported twice.
                    if(rewardCallback!=null) {
                        rewardCallback.onResult(false, false);
                        rewardCallback = null;
                    }

                    // Reloads after dismissal so the slot is ready for the next request.
                    loadCallback.slot.load(loadCallback.callback);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.d("ZenAds AdmobMediation", "(Rewarded)" + loadCallback.slot.adUnitId + " onAdFailedToShowFullScreenContent");
                    // Reports false but, unlike dismissal, does not reload, and this method does
                    // not clear rewardedAd.
                    if(rewardCallback!=null) {
                        rewardCallback.onResult(false, false);
                        rewardCallback = null;
                    }
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d("ZenAds AdmobMediation", "(Rewarded)" + loadCallback.slot.adUnitId + " onAdShowedFullScreenContent");

                    // Make sure to set your reference to null so you don't
                    // show it a second time.
                    loadCallback.slot.rewardedAd = null;
                }
            }
        }
    }

    public AdSize computeAdSize(RelativeLayout layout) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // Falls back to the full display width while the layout is still unmeasured.
        float adWidthPixels = layout.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to dp with truncation. Example: 1080 px at density 2.75 gives 392.7,
        // which becomes 392 dp.
        int adWidth = (int) (adWidthPixels / density);
        // Returns the anchored adaptive banner size for the current orientation at that width; its
        // height is later used for the layout.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    public void initConsent()
    {
        // The request states that the user is not under the age of consent.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        // The update runs asynchronously: on success the form is shown only if required, and on
        // failure the error is only logged, which leaves the immediate check below to start ads.
        consentInformation.requestConsentInfoUpdate(activity, params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentForm.OnConsentFormDismissedListener() {
                            @Override
                            public void onConsentFormDismissed(FormError formError) {
                                // A form error is logged but does not skip the canRequestAds()
                                // check that follows.
                                if (formError != null) Log.w("ZenAds AdmobMediation", String.format("%s: %s",
                                        formError.getErrorCode(),
                                        formError.getMessage()));

                                // The check runs again after the form callback, because canRequestAds() may
                                // change once it completes.
                                if (consentInformation.canRequestAds()) {
                                    initMobileAds();
                                }
                            }
                        });
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        Log.w("ZenAds AdmobMediation", String.format("%s: %s",
                                formError.getErrorCode(),
                                formError.getMessage()));
                    }
                });

        // Checked immediately as well as in the callback, so consent given in an earlier session
        // starts the ads at once; initMobileAds() runs only for the first check that passes.
        if (consentInformation.canRequestAds()) {
            initMobileAds();
        }
    }
}
