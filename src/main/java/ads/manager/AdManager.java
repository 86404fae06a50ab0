package ads.manager;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.geda.eggshoot.AndroidLauncher;

import com.badlogic.gdx.Gdx;

/**
 * LauncherPlatform's ads: banner, interstitial, rewarded video, app-open ad and the cross-promo
 * icon, all through one AdProvider (AdmobMediation).
 */
public class AdManager {
    /**
     * Called on whatever thread the provider reports on; showAppOpenAd does not move it to the
     * render thread.
     */
    public interface AppOpenListener {
        void OnEvent(boolean success);
    }

    public interface VideoRewardListener {
        void OnEvent(boolean isRewarded);
    }

    public AdProvider adProvider;
    public Activity activity;
    public FrameLayout bannerContainer;

    /** The cross-promo icon; x, y are fractions of the container (from the left, from the top). */
    public ImageView adflyIcon;
    public boolean adflyVisible = false;
    public float adflyX, adflyY;

    /**
     * Every other method treats a null adProvider as "no ads", so calls made before init do
     * nothing or report failure.
     */
    public void init(AndroidLauncher launcher, LauncherPlatform platform, FrameLayout bannerContainer) {
        this.activity = launcher;
        this.bannerContainer = bannerContainer;
        adProvider = new AdmobMediation();
        // Banners are built only with auto-show on (AdmobMediation.initMobileAds).
        adProvider.init(launcher, platform, bannerContainer, true);
    }

    public boolean isVideoRewardReady() {
        return adProvider != null && adProvider.IsVideoRewardReady();
    }

    /**
     * Shows the app-open ad. The caller (LauncherPlatform.ShowAppOpen) moves the result to the
     * render thread itself.
     */
    public void showAppOpenAd(final AppOpenListener listener) {
        // Without a provider the failure is reported at once on the calling thread, unlike
        // showVideoReward.
        if (adProvider == null) {
            listener.OnEvent(false);
            return;
        }
        adProvider.showAppOpenAd((success, flag) -> listener.OnEvent(success));
    }

    /**
     * Shows a rewarded video; the listener gets true when the reward was earned, on the render
     * thread.
     */
    public void showVideoReward(final VideoRewardListener listener) {
        if (adProvider == null) {
            // Even this failure goes through postToGame, so the listener runs on the render thread
            // whenever Gdx.app exists.
            postToGame(() -> listener.OnEvent(false));
            return;
        }
        adProvider.showVideoReward((success, flag) -> postToGame(() -> listener.OnEvent(success)));
    }

    public void showBanner(boolean show) {
        if (adProvider != null) adProvider.ShowBanner(show);
    }

    /** Shows an interstitial when one is loaded. */
    public void showInterstitialIfDue() {
        if (adProvider == null || !adProvider.isInterstitialReady()) return;
        // The result is ignored; the game does not wait for the interstitial to close.
        adProvider.showInterstitial((success, flag) -> {
        });
    }

    public void pause() {
        if (adProvider != null) adProvider.onPause();
    }

    public void resume() {
        if (adProvider != null) adProvider.onResume();
    }

    public void setAdflyPosition(Boolean show, float x, float y) {
        adflyX = x;
        adflyY = y;
        setAdflyVisible(show);
    }

    public void setAdflyVisible(Boolean show) {
        // A null Boolean counts as hidden; the check also stops the unboxing from throwing.
        adflyVisible = show != null && show;
        // Before init only the state is stored, and the next call after init applies it.
        if (activity == null || bannerContainer == null) return;
        activity.runOnUiThread(this::updateAdflyIcon);
    }

    private void updateAdflyIcon() {
        // The icon is created on its first show; hiding it before then creates nothing.
        if (adflyIcon == null) {
            if (!adflyVisible) return;
            adflyIcon = new ImageView(activity);
            adflyIcon.setImageResource(android.R.drawable.sym_def_app_icon);
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, activity.getResources().getDisplayMetrics());
            bannerContainer.addView(adflyIcon, new FrameLayout.LayoutParams(size, size));
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) adflyIcon.getLayoutParams();
        // Before layout the container reports 0 size, so the screen size is used instead.
        int w = bannerContainer.getWidth() > 0 ? bannerContainer.getWidth() : activity.getResources().getDisplayMetrics().widthPixels;
        int h = bannerContainer.getHeight() > 0 ? bannerContainer.getHeight() : activity.getResources().getDisplayMetrics().heightPixels;
        // Centred on the point, kept inside the container.
        params.leftMargin = Math.max(0, Math.min(w - params.width, (int) (adflyX * w) - params.width / 2));
        params.topMargin = Math.max(0, Math.min(h - params.height, (int) (adflyY * h) - params.height / 2));
        adflyIcon.setLayoutParams(params);
        adflyIcon.setVisibility(adflyVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Ad results arrive on the Android UI thread; game code changes the scene, so it runs on the
     * render thread.
     */
    private void postToGame(Runnable r) {
        // Before the libGDX app exists there is no render thread to post to, so r runs here.
        if (Gdx.app != null) Gdx.app.postRunnable(r);
        else r.run();
    }
}
