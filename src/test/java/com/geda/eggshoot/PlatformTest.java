/*
 * Robolectric tests of the Android platform layer under the game: banner visibility per screen,
 * interstitial and rewarded ads around menu actions, app-open ads, remote config defaults,
 * analytics events and outgoing view intents. Ad shows and analytics events are counted from
 * ShadowLog output, so the assertions depend on the messages the ad and analytics code log. The
 * helpers drive rounds by tapping real actors through Play and by moving board state directly,
 * sinking the row group or removing rows, to force a quick loss or win. MobileAds.failLoads is a
 * static switch that one test sets, and resetAds clears it after every test.
 */
package com.geda.eggshoot;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import ads.manager.AdmobMediation;
import ads.manager.LauncherPlatform;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import popular.save.SavingData;
import ze.GMain;
import ze.gamegdx.core.GScreen;
import ze.gamegdx.core.Pref;
import ze.gamegdx.gui.GTextButton;
import ze.gamelogic.mvc.controller.GameController;
import ze.gamelogic.mvc.view.BoardView;
import ze.gamelogic.mvc.view.GamePlayView;
import ze.gamelogic.ui.ChooseModeUI;
import ze.gamelogic.ui.GameOverUI;
import ze.gamelogic.ui.LevelUI;
import ze.gamelogic.ui.LevelWinUI;
import ze.gamelogic.ui.PauseUI;
import ze.gamelogic.ui.PlayUI;
import ze.gamelogic.ui.StartUI;
import ze.gamelogic.ui.VideoUI;

@RunWith(RobolectricTestRunner.class)
public class PlatformTest {
    @After
    public void resetAds() {
        // The flag is static; clearing it keeps the forced load failures of one test from carrying
        // into the next.
        MobileAds.failLoads = false;
    }

    @Test
    public void bannerSitsInTheContainerAndFollowsTheScreens() {
        Play play = Play.launch();
        // adView searches the whole container tree, because the banner may sit inside intermediate
        // layouts.
        AdView banner = adView(play.activity.platform.bannerContainer);
        assertEquals(View.VISIBLE, banner.getVisibility());
        startRound(play);
        // During a round the banner is hidden; opening the pause popup shows it again.
        assertEquals(View.GONE, banner.getVisibility());
        play.tap(GamePlayView.instance.btn_pause);
        assertTrue(top() instanceof PauseUI);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void replayNextAndMenuShowAnInterstitial() {
        Play play = Play.launch();
        startRound(play);
        play.tap(GamePlayView.instance.btn_pause);
        play.tap(button(play, "REPLAY"));
        // Frames let the interstitial's show callbacks run and be logged before the shows are
        // counted.
        play.frames(200);
        assertEquals(1, adShows("(Inter)"));
        assertTrue(GMain.instance.isResumeFromAds);
        assertTrue(top() instanceof PlayUI);

        // adShows counts over the whole log, so each menu action must raise the total by exactly
        // one.
        win(play);
        play.tap(play.find(LevelWinUI.class).next_image);
        play.frames(200);
        assertEquals(2, adShows("(Inter)"));
        // After winning the first level and tapping next, current_level reads 1, so it is
        // zero-based.
        assertEquals(1, GameController.current_level);

        play.tap(GamePlayView.instance.btn_pause);
        play.tap(play.find(PauseUI.class).menu_btn);
        play.frames(200);
        assertEquals(3, adShows("(Inter)"));
        assertSame(StartUI.instance, GScreen.ui_layer.getChildren().get(0));
    }

    @Test
    public void aWatchedReviveVideoPushesTheBoardBack() {
        Play play = Play.launch();
        startRound(play);
        // Moving the row group down 600 units pushes the rows past the lose line without playing
        // any shots.
        sinkBoard(play);
        play.until(() -> top() instanceof VideoUI, 10000);
        // The extra second lets the popup settle so the watch button receives the tap.
        play.frames(1000);
        play.tap(play.find(VideoUI.class).watch_btn);
        play.until(() -> GameController.instance.gameState == GameController.GameState.PLAYING, 3000);
        assertEquals(1, adShows("(Rewarded)"));
        assertTrue(top() instanceof PlayUI);
        // The reward lifts the board back above the line and logs a VideoReward_0 analytics event.
        assertFalse(BoardView.instance.isDownOfLine());
        assertTrue(events().contains("VideoReward_0"));
    }

    @Test
    public void aRewardedAdGoneOrFailingToShowStillAnswersTheCaller() {
        Play play = Play.launch();
        // The loaded ad object is kept so it can be put back into the slot after the first show.
        AdmobMediation ads = (AdmobMediation) play.activity.platform.adManager.adProvider;
        AdmobMediation.RewardedSlot slot = ads.rewardeds[0];
        RewardedAd ad = slot.rewardedAd;
        ads.showVideoReward((ok, flag) -> { });
        play.frames(200);
        Boolean[] answer = new Boolean[2];
        // Putting the already shown ad back means the second show reuses it, and its callback must
        // still run and answer false.
        slot.rewardedAd = ad;
        ads.showVideoReward((ok, flag) -> answer[0] = ok);
        play.frames(200);
        // With no ad in the slot, show must answer at once: answer[1] is read without running any
        // frames.
        slot.rewardedAd = null;
        slot.show((ok, flag) -> answer[1] = ok);
        // A null entry would mean a callback never ran, so this also proves that both callbacks
        // fired.
        assertArrayEquals(new Boolean[] {false, false}, answer);
    }

    @Test
    public void consentGivenInAnEarlierSessionStartsTheAdsOnce() {
        // The first launch gives consent; the second starts with that consent stored, and its
        // container must hold just two children, the game view at index 0 and one banner holder.
        Play.launch();
        Play play = Play.launch();
        ViewGroup container = play.activity.platform.bannerContainer;
        assertEquals(2, container.getChildCount());
        assertNotNull(adView(container.getChildAt(1)));
    }

    @Test
    public void withNoVideoLoadedTheLoseGoesStraightToGameOver() {
        // With every ad load failing there is no rewarded video, so the revive offer is skipped
        // and launch counts no app open.
        MobileAds.failLoads = true;
        Play play = Play.launch();
        assertEquals(0, Pref.getInteger("appOpenCount", 0));
        startRound(play);
        sinkBoard(play);
        play.until(() -> top() instanceof GameOverUI, 10000);
        assertNull(play.find(VideoUI.class));
    }

    @Test
    public void appOpenAdsFollowLoadingCountsAndResumes() throws Exception {
        Play play = Play.launch();
        assertEquals(1, Pref.getInteger("appOpenCount", 0));
        away(play, 5000);
        assertEquals(1, Pref.getInteger("appOpenCount", 0));
        away(play, 11000);
        assertEquals(2, Pref.getInteger("appOpenCount", 0));
        play.activity.platform.ShowFullscreen();
        play.frames(200);
        away(play, 11000);
        assertEquals(2, Pref.getInteger("appOpenCount", 0));
        remote("isShowAppOpen", "1");
        away(play, 11000);
        assertEquals(0, adShows("AppOpen"));
        away(play, 11000);
        assertEquals(1, adShows("AppOpen"));
        assertEquals(3, Pref.getInteger("appOpenCount", 0));
    }

    @Test
    public void showAppOpenGatesOnIntervalAndRemoteSwitch() {
        Play play = Play.launch();
        LauncherPlatform platform = play.activity.platform;
        boolean[] done = new boolean[1];
        Pref.putInteger("appOpenCount", 5);
        platform.ShowAppOpen(ok -> done[0] = ok);
        assertTrue(done[0]);
        assertEquals(5, Pref.getInteger("appOpenCount", 0));
        platform.lastAppOpenTime = 0;
        done[0] = false;
        platform.ShowAppOpen(ok -> done[0] = ok);
        assertTrue(done[0]);
        assertEquals(6, Pref.getInteger("appOpenCount", 0));
        play.frames(200);
        assertEquals(0, adShows("AppOpen"));
    }

    @Test
    public void remoteConfigGivesTheXmlDefaultsElseTheCallersDefault() {
        LauncherPlatform platform = Play.launch().activity.platform;
        assertEquals(10000, platform.GetConfigIntValue("appOpenTime", 0));
        assertEquals(7, platform.GetConfigIntValue("nope", 7));
        assertEquals("default", platform.GetConfigString("ADMOB_BANNER_IDS", "x"));
        assertEquals("x", platform.GetConfigString("levelorder", "x"));
        assertEquals("x", platform.GetConfigString("nope", "x"));
        assertEquals(1.0, platform.GetConfigValue("showAppOpenResume", 0), 0);
        assertEquals(2.5, platform.GetConfigValue("nope", 2.5), 0);
        assertEquals(7, platform.GetConfigIntValue("ADMOB_BANNER_IDS", 7));
    }

    @Test
    public void levelStartFailAndCompletionAreLogged() {
        Play play = Play.launch();
        startRound(play);
        // events() joins the analytics log messages with ';' after stripping the logging prefix
        // and empty params, so each event appears as its bare name followed by a semicolon.
        assertTrue(events().contains("nlevel_start_0_0;"));
        sinkBoard(play);
        play.until(() -> top() instanceof VideoUI, 10000);
        play.frames(1000);
        play.tap(button(play, "NO"));
        assertTrue(events().contains("nlevel_failed_0_0;"));
        play.until(() -> top() instanceof GameOverUI, 5000);
        play.frames(1000);
        play.tap(button(play, "REPLAY"));
        win(play);
        // After the replay and win, the log ends with the replayed start, then the two completion
        // events in this order.
        assertTrue(events().endsWith("nlevel_start_0_0;nlevel_completed_0_0;level_completed_0;"));
    }

    @Test
    public void rateAndLikeOpenAViewIntent() {
        Play play = Play.launch();
        play.activity.platform.Rate();
        // Robolectric records started activities instead of opening them, and
        // getNextStartedActivity hands them back in the order Rate and Like started them.
        Intent rate = shadowOf(play.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.geda.eggshoot", rate.getDataString());
        play.activity.platform.Like();
        Intent like = shadowOf(play.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, like.getAction());
        assertEquals("https://social.example/game-page/", like.getDataString());
    }

    @Test
    public void networkAndAdUnitFallbacks() throws Exception {
        Play play = Play.launch();
        LauncherPlatform platform = play.activity.platform;
        assertTrue(platform.IsNetworkConnected());
        ConnectivityManager cm = play.activity.getSystemService(ConnectivityManager.class);
        // The shadow reports a connected network by default; clearing the active network info
        // makes IsNetworkConnected false.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(platform.IsNetworkConnected());

        // With no remote override the id lists are the very default arrays, compared by identity.
        assertSame(AdmobMediation.defaultBannerIds, AdmobMediation.bannerIds);
        assertSame(AdmobMediation.defaultFullscreenIds, AdmobMediation.fullscreenIds);
        assertSame(AdmobMediation.defaultVideoIds, AdmobMediation.videoIds);
        // remote() writes into the config's defaults map, and the ids are read during init, so a
        // new AdmobMediation must be initialised to pick up the comma-separated list.
        remote("ADMOB_VIDEO_IDS", "v1,v2,v3");
        new AdmobMediation().init(play.activity, platform, platform.bannerContainer, false);
        assertArrayEquals(new String[]{"v1", "v2", "v3"}, AdmobMediation.videoIds);
    }

    /**
     * Marks the tutorial done so level 0 starts without tutorial steps, opens adventure mode,
     * waits for the level list and taps its first item; the extra second lets the list settle
     * before the tap.
     */
    private static void startRound(Play play) {
        SavingData.instance.sessionData.tutorialCompleted = true;
        play.tap(play.find(ChooseModeUI.class).adventure_btn);
        play.until(() -> play.find(LevelUI.LevelItem.class) != null, 3000);
        play.frames(1000);
        play.tap(play.find(LevelUI.LevelItem.class));
        play.until(() -> GameController.instance.gameState == GameController.GameState.PLAYING, 8000);
    }

    private static void win(Play play) {
        play.until(() -> GameController.instance.gameState == GameController.GameState.PLAYING, 8000);
        while (BoardView.instance.array_rows.size > 1) BoardView.instance.array_rows.get(0).setRemove();
        play.until(() -> play.find(LevelWinUI.class) != null, 3000);
        play.frames(1000);
    }

    private static void sinkBoard(Play play) {
        play.until(() -> GameController.instance.gameState == GameController.GameState.PLAYING, 8000);
        BoardView.instance.group_row.moveBy(0, -600);
    }

    /**
     * Shifts pauseTime and lastAppOpenTime back by the same amount so both checks see the absence,
     * then runs frames so that any ad the resume shows gets logged.
     */
    private static void away(Play play, long millis) {
        play.controller.pause();
        GMain.instance.pauseTime -= millis;
        play.activity.platform.lastAppOpenTime -= millis;
        play.controller.resume();
        play.frames(200);
    }

    private static Object top() {
        return GScreen.ui_layer.getChildren().peek();
    }

    private static GTextButton button(Play play, String text) {
        return play.find(GTextButton.class, b -> b.title_label.getText().toString().equals(text));
    }

    /**
     * An interstitial or rewarded show is a log line whose tag plus message contains the format
     * and whose message ends in onAdShowedFullScreenContent; an app-open show is a line ending in
     * " shown".
     */
    private static long adShows(String format) {
        return ShadowLog.getLogs().stream().filter(l -> (l.tag + l.msg).contains(format)
                && l.msg.endsWith(format.equals("AppOpen") ? " shown" : "onAdShowedFullScreenContent")).count();
    }

    private static String events() {
        StringBuilder sb = new StringBuilder();
        ShadowLog.getLogsForTag("FirebaseAnalytics").forEach(l -> sb.append(l.msg).append(';'));
        return sb.toString().replace("Logging event: name=", "").replace(", params={}", "");
    }

    /**
     * Reflection reaches the private defaults map of the remote config instance, so later lookups
     * of the key return the new value.
     */
    @SuppressWarnings("unchecked")
    private static void remote(String key, String value) throws Exception {
        Field f = FirebaseRemoteConfig.class.getDeclaredField("defaults");
        f.setAccessible(true);
        ((Map<String, String>) f.get(FirebaseRemoteConfig.getInstance())).put(key, value);
    }

    /**
     * Depth-first search that returns the first AdView at or below v, or null.
     */
    private static AdView adView(View v) {
        if (v instanceof AdView) return (AdView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            AdView a = adView(((ViewGroup) v).getChildAt(i));
            if (a != null) return a;
        }
        return null;
    }
}
