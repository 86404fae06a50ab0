/*
 * Robolectric tests of the reward features: the daily gift, the lucky spin, missions, the hour
 * gift and the MissionData model. Most tests tap through StartUI's buttons and check both
 * SessionData and what the start screen shows. Time-gated rules are tested by moving stored
 * last_getted or time stamps back a day instead of waiting. The lucky spin test swaps
 * MathUtils.random for a fixed generator, and resetRandom puts back a fresh Random after every
 * test.
 */
package com.geda.eggshoot;

import static org.junit.Assert.*;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.Random;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import popular.gui_json.ConfigValue;
import popular.hourgift.HourGiftImp;
import popular.mission.MissionData;
import popular.mission.MissionImp;
import popular.save.SessionData;
import ze.gamegdx.core.GScreen;
import ze.gamegdx.core.Pref;
import ze.gamelogic.mvc.controller.GameController;
import ze.gamelogic.ui.ChooseHardUI;
import ze.gamelogic.ui.ChooseModeUI;
import ze.gamelogic.ui.DailyGiftUI;
import ze.gamelogic.ui.LevelUI;
import ze.gamelogic.ui.LuckySpinUI;
import ze.gamelogic.ui.MissionUI;
import ze.gamelogic.ui.PopupUI;
import ze.gamelogic.ui.StartUI;
import ze.gamelogic.ui.UnlockEndlessUI;

@RunWith(RobolectricTestRunner.class)
public class RewardsTest {
    /**
     * One day in milliseconds, used to back-date stored claim stamps.
     */
    static final long DAY = 86400000L;

    @After
    public void resetRandom() {
        MathUtils.random = new Random();
    }

    private static Actor top() {
        return GScreen.ui_layer.getChildren().peek();
    }

    /**
     * Taps a button by its position among the logo's siblings; index 2 opens the daily gift, 3 the
     * lucky spin and 4 the missions.
     */
    private static void open(Play play, int button) {
        play.tap(((Group) StartUI.instance.logo.getParent()).getChildren().get(button));
        play.frames(1000);
    }

    private static String coins() {
        // The label must show the same money as SessionData, so every coin assertion also checks
        // the label.
        assertEquals("" + SessionData.instance.money, StartUI.instance.money_label.getText().toString());
        return "" + SessionData.instance.money;
    }

    private static int mission(int id) {
        return SessionData.instance.mission.getMissionCount(id);
    }

    /**
     * Opens the daily gift screen and taps the gift at the given index of its table.
     */
    private static void claimDay(Play play, int day) {
        open(play, 2);
        play.tap(((DailyGiftUI) top()).gift_table.getChild(day));
        play.frames(1500);
    }

    @Test
    public void dailyGiftIsClaimedOncePerDayAndWrapsAfterTheSeventh() {
        Play play = Play.launch();
        assertTrue(StartUI.instance.daily_gift_noti.isVisible());
        claimDay(play, 0);
        // The first day pays 50 coins and counts once toward mission 3.
        assertEquals("50", coins());
        assertEquals(1, mission(3));
        DailyGiftUI ui = (DailyGiftUI) top();
        // Tapping day 0 again, or day 1, on the same day pays nothing.
        play.tap(ui.gift_table.getChild(0));
        play.tap(ui.gift_table.getChild(1));
        play.tap(ui.btQuit);
        play.frames(1000);
        assertEquals("50", coins());
        assertFalse(StartUI.instance.daily_gift_noti.isVisible());

        // A second launch reloads the saved data: one claim and 50 coins persist.
        play = Play.launch();
        assertEquals(1, SessionData.instance.dailyGift.count_getted);
        assertEquals("50", coins());
        // Back-dating the last claim by a day makes day 1 claimable, and it pays 100, taking 50 to
        // 150.
        SessionData.instance.dailyGift.last_getted -= DAY;
        claimDay(play, 1);
        assertEquals("150", coins());

        // With seven days claimed and another day passed, the cycle wraps: day 0 pays 50 again
        // (150 to 200) and the counter restarts at 1.
        SessionData.instance.dailyGift.count_getted = 7;
        SessionData.instance.dailyGift.last_getted -= DAY;
        play.tap(((DailyGiftUI) top()).btQuit);
        claimDay(play, 0);
        assertEquals("200", coins());
        assertEquals(1, SessionData.instance.dailyGift.count_getted);
    }

    /**
     * Among the labels in the wheel's second child group, the one whose centre is highest on the
     * stage is taken as the slice under the arrow.
     */
    private static String labelUnderArrow(LuckySpinUI ui) {
        Label best = null;
        float bestY = -1e9f;
        for (Actor a : ((Group) ((Group) ui.wheel).getChild(1)).getChildren()) {
            float y = a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2)).y;
            if (y > bestY) { bestY = y; best = (Label) a; }
        }
        return best.getText().toString();
    }

    @Test
    public void luckySpinPaysItsSliceThenCoolsDownAndOffersAVideo() {
        Play play = Play.launch();
        // nextInt gives 100 for bounds above 6 and 0 otherwise, so the spin result is repeatable.
        MathUtils.random = new Random() {
            @Override
            public int nextInt(int bound) {
                return bound > 6 ? 100 : 0;
            }
        };
        open(play, 3);
        LuckySpinUI ui = (LuckySpinUI) top();
        assertEquals("SPIN FOR REWARDS", ui.next_spin_label.getText().toString());
        play.tap(ui.btSpin);
        play.frames(4000);
        String paid = labelUnderArrow(ui);
        // Money was zero after launch, so the coins paid equal the number on the winning slice.
        assertEquals(paid, coins());
        assertEquals(1, mission(4));
        // The spin stamps last_getted; the video spin below must leave the stamp unchanged.
        long stamp = SessionData.instance.spinGift.last_getted;
        assertTrue(stamp > 0);
        assertTrue(ui.next_spin_label.getText().toString().startsWith("NEXT SPIN: "));

        // A second spin during the cool-down opens a popup that offers a video; accepting it spins
        // again and adds the new slice to the first payout.
        play.tap(ui.btSpin);
        play.frames(1000);
        assertTrue(top() instanceof PopupUI);
        play.tap(((PopupUI) top()).yes_label);
        play.frames(5000);
        assertEquals(Integer.parseInt(paid) + Integer.parseInt(labelUnderArrow(ui)) + "", coins());
        assertEquals(stamp, SessionData.instance.spinGift.last_getted);
    }

    @Test
    public void winsStarsUnlockingAndEndlessScoresMoveTheirMissionsOn() {
        Play play = Play.launch();
        // With the tutorial skipped and the adventure count at 3, level item 3 can be started
        // directly.
        SessionData.instance.tutorialCompleted = true;
        Pref.putInteger("countLevelADVENTURE", 3);
        play.tap(play.find(ChooseModeUI.class).adventure_btn);
        play.frames(1000);
        play.tap(play.find(LevelUI.LevelItem.class, i -> i.level == 3));
        play.until(() -> GameController.instance.gameState == GameController.GameState.PLAYING, 10000);
        // setWinGame ends the round as a win without playing it; this win brings up
        // UnlockEndlessUI, whose OK must be tapped before the missions are read.
        GameController.instance.setWinGame();
        play.frames(2000);
        play.tap(((UnlockEndlessUI) top()).ok_image);
        play.frames(1000);
        assertEquals(1, mission(0));
        assertEquals(3, mission(2));
        assertEquals(1, mission(5));

        // A new launch keeps the endless unlock from the previous round, so the endless button
        // opens the difficulty picker.
        play = Play.launch();
        play.tap(play.find(ChooseModeUI.class).endless_btn);
        play.frames(1000);
        play.tap(((ChooseHardUI) top()).next_btn);
        play.until(() -> GameController.instance.gameState == GameController.GameState.PLAYING, 10000);
        // Ending an endless round at score 1500 records 1500 on mission 1, so this mission stores
        // a score rather than a count.
        GameController.instance.setScore(1500);
        GameController.instance.setEndGame();
        assertEquals(1500, mission(1));
    }

    @Test
    public void aFinishedMissionIsClaimedOnceAndDailyOnesResetOnANewDay() {
        Play play = Play.launch();
        SessionData.instance.mission.recordMission(3, 10);
        SessionData.instance.mission.recordMission(6, 1);
        claimDay(play, 0);
        play.tap(((DailyGiftUI) top()).btQuit);
        play.frames(1000);
        assertTrue(StartUI.instance.mission_noti.isVisible());
        open(play, 4);
        // Claiming mission 3 twice pays only once; with the daily gift's 50 the total comes to
        // 270, and mission 3 then shows its tick.
        for (int id : new int[] {3, 3, 5}) {
            play.tap(play.find(MissionUI.MissionItem.class, i -> i.missionId == id).btnClaim);
            play.frames(1500);
        }
        assertEquals("270", coins());
        assertTrue(play.find(MissionUI.MissionItem.class, i -> i.missionId == 3).tick.isVisible());

        // Back-dating the mission stamp a day and saving makes the next launch reset the daily
        // missions: mission 3 returns to 0 and unclaimed, while mission 2 keeps its count and
        // mission 5 stays claimed.
        SessionData.instance.mission.last_getted -= DAY;
        SessionData.instance.save();
        play = Play.launch();
        SessionData.Mission m = SessionData.instance.mission;
        assertEquals(0, m.getMissionCount(3));
        assertFalse(m.getMissionClaimed(3));
        assertEquals(10, m.getMissionCount(2));
        assertTrue(m.getMissionClaimed(5));
        assertTrue(StartUI.instance.mission_noti.isVisible());
    }

    @Test
    public void anHourGiftIsClaimableOnlyAfterItsTime() {
        Play.launch();
        // A new HourGiftImp starts claimable; claim stamps last_getted and saves it into the
        // sessionData preference.
        HourGiftImp gift = new HourGiftImp();
        assertTrue(gift.canClaim());
        gift.claim();
        assertFalse(gift.canClaim());
        SessionData.HourGift saved = SessionData.instance.hourGift;
        assertTrue(Pref.getString("sessionData", "").contains("" + saved.last_getted));
        // Back-dating by timeGiftHour minus one minute is not enough; one more minute reaches the
        // full interval and the gift is claimable again.
        saved.last_getted -= ConfigValue.instance.timeGiftHour - 60000;
        assertFalse(gift.canClaim());
        saved.last_getted -= 60000;
        assertTrue(gift.canClaim());
    }

    @Test
    public void missionDataRecordsClaimsOnceAndResetsDailyMissionsOnANewDay() {
        Play.launch();
        MissionData data = new MissionData();
        // updateMissions fills mapMissions before anything is recorded; of the three claims on WIN
        // only one pays.
        data.updateMissions();
        int[] paid = {0};
        data.record("WIN", 9);
        data.claimMission("WIN", () -> paid[0]++);
        data.record("WIN", 1);
        data.record("PLAY_LONG", 50);
        data.claimMission("WIN", () -> paid[0]++);
        data.claimMission("WIN", () -> paid[0]++);
        assertEquals(1, paid[0]);
        data.updateMissions();
        MissionImp win = data.mapMissions.get("WIN");
        assertTrue(win.claimed());
        // Moving time back a day resets WIN, a daily mission, to zero and unclaimed, while
        // PLAY_LONG keeps its 50.
        data.time -= DAY;
        data.updateMissions();
        assertEquals(0, win.current);
        assertFalse(win.claimed());
        assertEquals(50, data.mapMissions.get("PLAY_LONG").current);
    }
}
