/*
 * Connects the game core, through the IPlat interface, to Android services: ads through AdManager,
 * Firebase Analytics events, Firebase Remote Config values, store and web intents, and libGDX
 * texture decoding. setupView must run first. It wraps the game view in a FrameLayout that
 * AdManager receives, then creates the analytics and remote-config clients, the update manager and
 * the review requester. Before that, analytics, remoteConfig and reviewPrompt are null. The config
 * getters and track methods catch the resulting exception and fall back to the default or do
 * nothing. The config getters also treat an empty remote string as unset and return the caller's
 * default.
 */
package ads.manager;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.geda.eggshoot.AndroidLauncher;
import com.geda.eggshoot.InAppUpdateManager;
import com.geda.eggshoot.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import ze.gamegdx.core.Pref;
import ze.gamegdx.util.DateUtil;
import ze.platform.IPlat;

public class LauncherPlatform implements IPlat {
    public InAppUpdateManager updateManager;
    public AndroidLauncher launcher;
    /**
     * Holds the last Configuration.orientation passed to updateOrientation, and is portrait
     * until the first call.
     */
    public int orientation = Configuration.ORIENTATION_PORTRAIT;
    /**
     * Set by initAnalytics and stays null if FirebaseAnalytics.getInstance throws.
     */
    public FirebaseAnalytics analytics;
    /**
     * Set by initRemoteConfig, so it is null until setupView has run.
     */
    public FirebaseRemoteConfig remoteConfig;
    public AdManager adManager;
    /**
     * Wall-clock time of the last ShowAppOpen call that passed the interval check; starting at 0
     * lets the first call pass for any realistic interval.
     */
    public long lastAppOpenTime = 0;
    /**
     * Root content view created in setupView; it holds the game view and is the container handed
     * to AdManager.init.
     */
    public FrameLayout bannerContainer;
    public ReviewRequester reviewPrompt;

    public LauncherPlatform(AndroidLauncher launcher) {
        this.adManager = new AdManager();
        this.launcher = launcher;
    }

    @Override
    public int GetConfigIntValue(String id, int def) {
        try {
            String str = remoteConfig.getString(id);
            if (str.equals(""))
                return def;
            return Integer.parseInt(str);
        } catch (Exception e) {
            e.printStackTrace();
            return def;
        }
    }

    @Override
    public String GetConfigString(String id, String def) {
        try {
            String str = remoteConfig.getString(id);
            if (str.equals(""))
                return def;
            return str;
        } catch (Exception e) {
            return def;
        }
    }

    @Override
    public double GetConfigValue(String id, double def) {
        try {
            String str = remoteConfig.getString(id);
            if (str.equals(""))
                return def;
            double ret = Double.parseDouble(str);
            Log.i("test", id + "=" + ret + " str:" + str);
            return ret;
        } catch (Exception e) {
            return def;
        }
    }

    @Override
    public String GetDefaultLanguage() {
        String lang = Locale.getDefault().getLanguage();
        Gdx.app.log("LANG", lang);
        return lang;
    }

    @Override
    public long getCurrentTimeMillis(int offset_ms, int maxHour, int maxDay) {
        return 0;
    }

    @Override
    public boolean checkDayDif(long time1, long time2) {
        Date date1 = DateUtil.getDate(time1);
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date1);

        Date date2 = DateUtil.getDate(time2);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);

        return (calendar1.get(Calendar.DAY_OF_YEAR) != calendar2.get(Calendar.DAY_OF_YEAR) || calendar1.get(Calendar.YEAR) != calendar2.get(Calendar.YEAR));
    }

    @Override
    public void Log(String str) {
    }

    @Override
    public boolean IsNetworkConnected() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) launcher.getSystemService(Context.CONNECTIVITY_SERVICE);
            return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public void Like() {
        try {
            // Opens a fixed web page with an ACTION_VIEW intent; failures such as no app able to
            // handle it are ignored.
            launcher.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://social.example/game-page/")));
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean IsVideoRewardReady() {
        return adManager.isVideoRewardReady();
    }

    @Override
    public void Rate() {
        openMarketPage();
    }

    @Override
    public void RateInApp() {
        reviewPrompt.requestReview();
    }

    @Override
    public void ReportScore(String id, long score) {
        submitScore(id, score);
    }

    @Override
    public void ShowAppOpen(final OnAppOpenCompleted callback) {
        // Interval in milliseconds from remote config, 10000 (10 s) by default.
        long timeInterval = GetConfigIntValue("appOpenTime", 10000);
        // Local counter read through Pref; it shares its key name with the remote threshold read
        // below but lives in a separate store.
        int openCount= Pref.getInteger("appOpenCount",0);

        // The ad is shown only after the configured interval and once enough launches were counted
        if (System.currentTimeMillis() - lastAppOpenTime > timeInterval) {
            if(openCount>GetConfigIntValue("appOpenCount",2)&& GetConfigIntValue("isShowAppOpen",0)==1) {
                adManager.showAppOpenAd(new AdManager.AppOpenListener() {
                    @Override
                    public void OnEvent(final boolean success) {
                        // The ad result is posted to the libGDX thread, whereas both skip paths
                        // call callback directly on the caller's thread.
                        Gdx.app.postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                callback.OnEvent(success);
                            }
                        });
                    }
                });
            }else{
                callback.OnEvent(true);
                Pref.putInteger("appOpenCount",openCount+1);
            }
            // Set on both branches, so the interval restarts after a skipped ad as well as after a
            // shown one.
            lastAppOpenTime = System.currentTimeMillis();
        } else {
            // Calls inside the interval report true without touching the stored count.
            callback.OnEvent(true);
        }
    }

    @Override
    public void ShowBanner(boolean show) {
        adManager.showBanner(show);
    }

    @Override
    public void ShowFullscreen() {
        adManager.showInterstitialIfDue();
    }

    @Override
    public void ShowInterstitialReward() {
    }

    @Override
    public void ShowLeaderBoard() {
        try {
            showLeaderboard();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void ShowVideoReward(final OnVideoRewardClosed cb) {
        adManager.showVideoReward(new AdManager.VideoRewardListener() {
            @Override
            public void OnEvent(boolean isRewarded) {
                cb.OnEvent(isRewarded);
            }
        });
    }

    @Override
    public String FBInstant_Getlocale() {
        return null;
    }

    @Override
    public String FBInstant_GetPlayerName() {
        return null;
    }

    @Override
    public String FBInstant_GetPlayerPhoto() {
        return null;
    }

    @Override
    public String FBInstant_GetPlayerID() {
        return null;
    }

    @Override
    public String FBInstant_GetDataContext() {
        return null;
    }

    @Override
    public boolean FBInstant_IsPreloadLoadingFinished(int index) {
        return false;
    }

    @Override
    public void FBInstant_CreateShortCut() {

    }

    @Override
    public void FBInstant_CanCreateShortCut(FBInstant_CanCreateCallback callback) {

    }

    @Override
    public void FBInstant_CanSubscribeBot() {

    }

    @Override
    public void FBInstant_GetPlayerInfo(FBInstant_PlayerInfoCallback callback) {

    }

    @Override
    public void FBInstant_GetStringData(String key, FBInstant_GetStringStatsCallback callback) {

    }

    @Override
    public void FBInstant_InviteAsync(FBInstant_ContextCallback callback) {

    }

    @Override
    public void FBInstant_LoadLeaderboard(FBInstant_LeaderboardEntryCallback callback) {

    }

    @Override
    public void FBInstant_LoadLeaderboardFriend(FBInstant_LeaderboardEntryCallback callback) {

    }

    @Override
    public void FBInstant_ReportScore(double score) {

    }

    @Override
    public void FBInstant_SetStringData(String key, String data, FBInstant_SetStringStatsCallback callback) {

    }

    @Override
    public void FBInstant_ShareAsync(Pixmap pixmap, FBInstant_ContextCallback callback) {

    }

    @Override
    public void FBInstant_StartLoadingPreload(int flags) {

    }

    @Override
    public void FBInstant_UpdateAsync(String update, FBInstant_ContextCallback callback) {

    }

    @Override
    public void FBInstant_GetDoubleStats(String key, FBInstant_GetStatsCallback callback) {

    }

    @Override
    public void FBInstant_SetDoubleStats(String key, double value, FBInstant_SetStatsCallback callback) {

    }

    @Override
    public void FBInstant_IncrementDoubleStats(String key, double incremental, FBInstant_IncrementDoubleStatsCallback callback) {

    }

    @Override
    public void FBInstant_SetJsonStats(String key, FBInstant_SetJsonStatsCallback callback) {

    }

    @Override
    public void FBInstant_GetJsonStats(FBInstant_GetJsonStatsCallback callback) {

    }


    @Override
    public void LinkOtherGame(String url) {
    }

    @Override
    public boolean isOpenAdsLoaded() {
        return adManager.adProvider.isAppOpenReady();
    }

    @Override
    public void TrackCustomEvent(String event) {
        try {
            Bundle bundle = new Bundle();
            analytics.logEvent(event, bundle);
        } catch (Exception e) {
        }
    }

    @Override
    public void TrackLevelCompleted(int level) {
        try {
            Bundle bundle = new Bundle();
            // The level number goes into the event name, so level 5 logs level_completed_5;
            // TrackLevelFailed and TrackLevelStart follow the same pattern.
            analytics.logEvent("level_completed_" + level, bundle);
        } catch (Exception e) {
        }
    }

    @Override
    public void TrackLevelEndless(String difficulty, long score) {
        try {
            Bundle bundle = new Bundle();
            bundle.putLong("playerScore", score);
            bundle.putString("endless_difficult", difficulty);
            // difficulty appears both in the event name and as the endless_difficult parameter.
            analytics.logEvent("level_endless_" + difficulty, bundle);
        } catch (Exception e) {
        }
    }

    @Override
    public void TrackLevelFailed(int level) {
        try {
            Bundle bundle = new Bundle();
            analytics.logEvent("level_failed_" + level, bundle);
        } catch (Exception e) {
        }
    }

    @Override
    public void TrackLevelStart(int level) {
        try {
            Bundle bundle = new Bundle();
            analytics.logEvent("level_start_" + level, bundle);
        } catch (Exception e) {
        }
    }

    @Override
    public void OnShow() {

    }

    public void initAnalytics() {
        try {
            this.analytics = FirebaseAnalytics.getInstance(launcher);
        } catch (Exception e) {
        }
    }


    public void initRemoteConfig() {
        // Remote fetches are limited to at most one per 3600 seconds, and getString returns the
        // values from the XML defaults until fetched values are activated.
        try {
            this.remoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(3600)
                    .build();
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
            remoteConfig.setConfigSettingsAsync(configSettings);
            remoteConfig.fetchAndActivate()
                    .addOnCompleteListener(launcher, new OnCompleteListener<Boolean>() {
                        @Override
                        public void onComplete(Task<Boolean> task) {
                            if (task.isSuccessful()) {
                                boolean updated = task.getResult();
                                Log.i("remoteconfig", "ok");
                            } else {
                                Log.i("remoteconfig", "false");
                            }
                        }
                    });
        } catch (Exception e) {
        }
    }

    public void setupView(View view) {
        // The game view goes inside a new FrameLayout, which becomes the activity's content and
        // the container given to AdManager.
        bannerContainer = new FrameLayout(launcher);
        bannerContainer.addView(view);
        launcher.setContentView(bannerContainer);

        adManager.init(launcher, this, bannerContainer);
        initAnalytics();
        initOptionalServices();
        // initRemoteConfig must precede the hasNewVersion read below; otherwise remoteConfig is
        // null and the read falls back to 0.
        initRemoteConfig();
        initCustomServices();
        updateManager = new InAppUpdateManager(launcher);
        // fetchAndActivate is asynchronous, so this read sees the values active right now, not the
        // result of the fetch just started.
        if (GetConfigIntValue("hasNewVersion", 0) == 1) {
            updateManager.checkForUpdate();
        }
        reviewPrompt = new ReviewRequester(launcher);
    }

    public void showLeaderboard() {
    }

    public void initCustomServices() {
    }

    public void initOptionalServices() {
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void openMarketPage() {
        try {
            String packageName = launcher.getApplicationContext().getPackageName();
            launcher.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (Exception e) {
        }
    }

    @Override
    public Texture newTexture(byte[] fileBuffer, FileHandle format) {
        // Decodes the whole byte array as an encoded image, such as PNG, into a Pixmap and uploads
        // that as a Texture.
        return new Texture(new Pixmap(fileBuffer, 0, fileBuffer.length));
    }

    @Override
    public Pixmap getPixmap(byte[] fileBuffer) {
        return new Pixmap(fileBuffer, 0, fileBuffer.length);
    }

    @Override
    public Pixmap getFrameBufferPixmap(int x, int y, int w, int h) {
        return null;
    }

    @Override
    public String getBase64URL(Pixmap pixmap) {
        return null;
    }

    public void updateOrientation(Configuration newConfig) {
        orientation = newConfig.orientation;
    }

    public void onPause() {
        try {
            if (adManager != null)
                adManager.pause();
        } catch (Exception e) {
        }
    }

    public void onResume() {
        try {
            if (adManager != null)
                adManager.resume();
        } catch (Exception e) {
        }
    }

    public void onDestroy() {
    }

    public void submitScore(String leaderboardId, long score) {
    }

    @Override
    public void LoadUrlTexture(String url, UrlTextureCallback callback) {
    }

    @Override
    public void log(String text) {
    }

    @Override
    public void showAdflyIcon(Boolean show,float x, float y) {
        adManager.setAdflyPosition(show,x,y);
    }

    @Override
    public void showAdflyIcon(Boolean show) {
        adManager.setAdflyVisible(show);
    }

    @Override
    public String GetNumberFormat(long num) {
        return null;
    }

    @Override
    public String GetNumberDotFormat(long num) {
        return null;
    }
}
