/*
 * Robolectric tests of how adventure and endless rounds end: the revive video, game over,
 * level-win stars and unlocks, the tutorial steps and endless scoring. Each test launches through
 * Play and stores it in the play field, which every helper reads, so helpers may only run after
 * launch. Rounds are driven by tapping stage points or labels found by text in the top UI layer.
 * Results are checked against the JSON saved in the sessionData preference as well as the live
 * state. resetStatics restores GameController.hard_mode and TutorialController.id after each test,
 * because both are static.
 */
package com.geda.eggshoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import popular.gui_json.ConfigValue;
import popular.save.SessionData;
import ze.GMain;
import ze.gamegdx.core.GScreen;
import ze.gamegdx.core.Pref;
import ze.gamegdx.load.LoaderImp;
import ze.gamegdx.util.Util;
import ze.gamelogic.mvc.controller.GameController;
import ze.gamelogic.mvc.view.BirdView;
import ze.gamelogic.mvc.view.BoardView;
import ze.gamelogic.mvc.view.EggView;
import ze.gamelogic.mvc.view.GamePlayView;
import ze.gamelogic.mvc.view.RowView;
import ze.gamelogic.mvc.view.TutorialController;
import ze.gamelogic.ui.ChooseHardUI;
import ze.gamelogic.ui.ChooseModeUI;
import ze.gamelogic.ui.CompletedTutorialUI;
import ze.gamelogic.ui.GameOverUI;
import ze.gamelogic.ui.LevelUI;
import ze.gamelogic.ui.LevelWinUI;
import ze.gamelogic.ui.PauseUI;
import ze.gamelogic.ui.StartUI;
import ze.gamelogic.ui.UnlockEndlessUI;
import ze.gamelogic.ui.VideoUI;

@RunWith(RobolectricTestRunner.class)
public class RoundEndTest {
    private Play play;

    @After
    public void resetStatics() {
        GameController.hard_mode = 0;
        TutorialController.id = -1;
    }

    @Test
    public void losingOffersTheReviveVideoThenGameOverWithReplayAndMenu() {
        play = Play.launch();
        startLevel(0);
        // The first loss in a round offers the revive video; tapping NO leads on to game over.
        loseUntil(VideoUI.class);
        tapText("NO");
        play.until(() -> top() instanceof GameOverUI, 3000);
        tapText("REPLAY");
        playing();
        // Replay removes game over and starts a fresh round, whose first loss again offers the
        // video.
        assertNull(play.find(GameOverUI.class));
        loseUntil(VideoUI.class);
        tapText("NO");
        play.until(() -> top() instanceof GameOverUI, 3000);
        play.tap(((GameOverUI) top()).menu_btn);
        // Menu from game over lands on the mode chooser over the start screen, with the play view
        // removed.
        assertTrue(top() instanceof ChooseModeUI);
        assertNotNull(play.find(StartUI.class));
        assertNull(play.find(GamePlayView.class));
    }

    @Test
    public void watchingTheVideoRevivesButOnlyOncePerRound() {
        play = Play.launch();
        startLevel(0);
        loseUntil(VideoUI.class);
        float y = rowY();
        play.tap(((VideoUI) top()).watch_btn);
        playing();
        // The revive lifts the row group by more than 800 units.
        assertTrue(rowY() > y + 800);
        assertNull(play.find(VideoUI.class));
        // The second loss in the same round goes straight to game over although a video is still
        // ready, so the once-per-round limit does not depend on ad availability.
        loseUntil(GameOverUI.class);
        assertTrue(GMain.getPlatform().IsVideoRewardReady());
    }

    @Test
    public void winningShowsStarsSavesThemAndUnlocksTheNextLevel() {
        play = Play.launch();
        SessionData.instance.tutorialCompleted = true;
        startLevel(0);
        clearLevel1();
        play.until(() -> top() instanceof LevelWinUI, 3000);
        // Clearing level 1 at once earns three stars, saved under key "0"; the adventure count
        // rises to 1 and mission 0 counts the win.
        assertEquals(3, litStars((Group) top()));
        assertEquals(3, (int) saved().starCount.get("0"));
        assertEquals(1, Pref.getInteger("countLevelADVENTURE", 0));
        assertEquals(1, saved().mission.getMissionCount(0));
        tapText("NEXT");
        playing();
        // The label is one-based: after level index 0 the next round shows LEVEL and 2 on a new
        // line.
        assertEquals("LEVEL\n2", GamePlayView.instance.level_label.getText().toString());
    }

    @Test
    public void replaysNeverLowerStarsNorUnlockAgain() {
        play = Play.launch();
        SessionData.instance.tutorialCompleted = true;
        startLevel(0);
        // Each pair gives the frames to wait before clearing and the stars then expected: after 15
        // s one star, at once three, after 10 s two.
        int[][] waitAndStars = {{15000, 1}, {0, 3}, {10000, 2}};
        for (int[] round : waitAndStars) {
            play.frames(round[0]);
            clearLevel1();
            play.until(() -> top() instanceof LevelWinUI, 3000);
            assertEquals(round[1], litStars((Group) top()));
            tapText("REPLAY");
            playing();
        }
        // The saved stars keep the best result of 3, and the adventure count and mission 0 stay at
        // 1 after three wins of the same level.
        assertEquals(3, (int) saved().starCount.get("0"));
        assertEquals(3, saved().mission.getMissionCount(2));
        assertEquals(1, Pref.getInteger("countLevelADVENTURE", 0));
        assertEquals(1, saved().mission.getMissionCount(0));
    }

    @Test
    public void theFirstAdventureRoundsWalkTheTutorialUntilItIsCompleted() {
        play = Play.launch();
        startLevel(0);
        // Without tutorialCompleted the first adventure round opens tutorial step 1; losing does
        // not advance it, so the restarted round starts at step 1 again.
        assertStep(1);
        loseUntil(VideoUI.class);
        tapText("NO");
        play.until(() -> top() instanceof GameOverUI, 3000);
        play.tap(((GameOverUI) top()).menu_btn);
        startLevel(0);
        assertStep(1);
        // Each shot clears one group and advances the step; the third leads to
        // CompletedTutorialUI, and tutorialCompleted is saved only once its OK is tapped.
        shoot(-224, 0);
        assertStep(2);
        shoot(224, 0);
        assertStep(3);
        shoot(0, 0);
        play.until(() -> top() instanceof CompletedTutorialUI, 3000);
        assertFalse(saved().tutorialCompleted);
        tapText("OK");
        assertTrue(saved().tutorialCompleted);
        assertTrue(top() instanceof LevelWinUI);
        tapText("NEXT");
        playing();
        // The next level keeps id 3 but shows no tutorial actors, and its board holds the level's
        // rows plus one.
        assertEquals(3, TutorialController.id);
        assertEquals(ze.gamelogic.level.ListLevel.listLevel.levels.get(1).rows.size + 1, BoardView.instance.array_rows.size);
        assertEquals(0, TutorialController.group.getChildren().size);
        play.tap(GamePlayView.instance.btn_pause);
        assertTrue(top() instanceof PauseUI);
    }

    @Test
    public void reachingTheUnlockLevelShowsUnlockEndlessOnce() {
        play = Play.launch();
        SessionData.instance.tutorialCompleted = true;
        // Starting at the unlock count makes this win unlock endless.
        Pref.putInteger("countLevelADVENTURE", ConfigValue.instance.levelUnlockEndless);
        startLevel(0);
        clearLevel1();
        play.until(() -> top() instanceof UnlockEndlessUI, 3000);
        assertTrue(saved().endlessUnlocked);
        assertEquals(1, saved().mission.getMissionCount(5));
        tapText("OK");
        assertTrue(top() instanceof LevelWinUI);
        tapText("REPLAY");
        playing();
        clearLevel1();
        play.until(() -> top() instanceof LevelWinUI, 3000);
        // A later win with endless already unlocked does not bring the unlock screen back.
        assertNull(play.find(UnlockEndlessUI.class));
    }

    @Test
    public void endlessRoundBringsRowsAndBirdsAndScoresTheLoss() {
        play = Play.launch();
        ChooseModeUI modes = play.find(ChooseModeUI.class);
        play.tap(modes.endless_btn);
        // While endless is locked its button does nothing and the mode chooser stays on top.
        assertSame(modes, top());
        SessionData.instance.endlessUnlocked = true;
        play.tap(modes.endless_btn);
        ChooseHardUI hard = play.find(ChooseHardUI.class);
        play.tap(hard.hard_btns[1]);
        play.tap(hard.next_btn);
        playing();
        assertEquals("ENDLESS", GamePlayView.instance.level_label.getText().toString());
        assertTrue(GamePlayView.instance.score_label.isVisible());
        assertEquals(9, BoardView.instance.array_rows.get(1).eggViews.length);

        // Every egg gets colour 1 except those in the top row, which get 2, and the loaded shot is
        // colour 1, so one shot at the front row brings down every colour-1 egg.
        RowView top = BoardView.instance.array_rows.peek();
        for (RowView row : BoardView.instance.array_rows)
            for (EggView egg : row.eggViews) colour(egg, row == top ? 2 : 1);
        colour(GameController.egg_shoots[0], 1);
        // The expected count is all eggs minus the top row plus the shot egg; with four full rows
        // of 9 that is 36 - 9 + 1 = 28, a score of 2800.
        int eggs = eggCount() - top.eggViews.length + 1;
        Vector2 front = BoardView.instance.array_rows.first().eggViews[3].getStagePosition();
        shoot(front.x, front.y);
        assertEquals("Score: " + eggs * 100, GamePlayView.instance.score_label.getText().toString());

        BirdView bird = BoardView.instance.birdView;
        // The bird carries an egg with the e5 texture; hitting it once it is above y -280 removes
        // the egg and adds 500 points.
        assertSame(LoaderImp.getTexture("e5"), ((Image) bird.egg).getDrawable().getRegion().getTexture());
        play.until(() -> bird.getEggPosition().y > -280, 5000);
        shoot(0, 0);
        assertNull(bird.egg.getParent());
        int score = eggs * 100 + 500;
        assertEquals("Score: " + score, GamePlayView.instance.score_label.getText().toString());

        int rows = BoardView.instance.array_rows.size;
        // Twenty seconds of endless play add rows to the board.
        play.frames(20000);
        assertTrue(BoardView.instance.array_rows.size > rows);
        loseUntil(VideoUI.class);
        tapText("NO");
        play.until(() -> top() instanceof GameOverUI, 3000);
        // On the loss, mission 1 records the round's score.
        assertEquals(score, saved().mission.getMissionCount(1));
    }

    private void startLevel(int level) {
        play.tap(play.find(ChooseModeUI.class).adventure_btn);
        play.tap(play.find(LevelUI.LevelItem.class, i -> i.level == level));
        playing();
    }

    private void playing() {
        play.until(() -> GameController.instance.gameState == GameController.GameState.PLAYING, 5000);
    }

    /**
     * Waits up to 400 s of game time for either end screen, then checks that it is the expected
     * one.
     */
    private void loseUntil(Class<?> screen) {
        play.until(() -> top() instanceof VideoUI || top() instanceof GameOverUI, 400000);
        assertTrue(screen.isInstance(top()));
    }

    /** Level 1 holds three groups of three, apart enough that each takes its own shot. */
    private void clearLevel1() {
        shoot(-224, 0);
        shoot(224, 0);
        shoot(0, 0);
    }

    /**
     * Waits until a shot is allowed, taps the point, then waits until shooting is allowed again or
     * the round has left PLAYING, so shots never overlap.
     */
    private void shoot(float x, float y) {
        play.until(() -> GameController.can_shoot, 3000);
        play.tapStage(x, y);
        play.until(() -> GameController.can_shoot || GameController.instance.gameState != GameController.GameState.PLAYING, 3000);
    }

    /**
     * Sets the egg's type index and reapplies its look to match.
     */
    private static void colour(EggView egg, int index) {
        egg.eggType = index;
        egg.setEggType();
    }

    /**
     * Counts the filled egg slots on the board; empty slots are null.
     */
    private static int eggCount() {
        int n = 0;
        for (RowView row : BoardView.instance.array_rows)
            for (EggView egg : row.eggViews) if (egg != null) n++;
        return n;
    }

    private static float rowY() {
        return BoardView.instance.group_row.getY();
    }

    private static Actor top() {
        return GScreen.ui_layer.getChildren().peek();
    }

    private static void assertStep(int id) {
        assertEquals(id, TutorialController.id);
        assertSame(GScreen.ui_layer, TutorialController.group.getParent());
        assertTrue(TutorialController.group.getChildren().size > 0);
    }

    /**
     * Parses the saved sessionData JSON, so the assertions check what was persisted rather than
     * the live object.
     */
    private static SessionData saved() {
        return Util.fromJson(Pref.getString("sessionData", ""), SessionData.class);
    }

    /**
     * Counts images anywhere under the group that use the star texture; images without a drawable
     * are skipped.
     */
    private static int litStars(Group group) {
        int n = 0;
        for (Actor child : group.getChildren()) {
            if (child instanceof Group) n += litStars((Group) child);
            if (child instanceof Image && ((Image) child).getDrawable() != null
                    && ((Image) child).getDrawable().getRegion().getTexture() == LoaderImp.getTexture("star")) n++;
        }
        return n;
    }

    /**
     * Taps the first visible label under the top UI layer whose text matches, ignoring case; when
     * no label matches, the test fails with the text as its message.
     */
    private void tapText(String text) {
        Actor label = label(top(), text);
        assertNotNull(text, label);
        play.tap(label);
    }

    private static Actor label(Actor actor, String text) {
        // A hidden actor hides its whole subtree from the search.
        if (!actor.isVisible()) return null;
        if (actor instanceof Label && ((Label) actor).getText().toString().equalsIgnoreCase(text)) return actor;
        if (actor instanceof Group)
            for (Actor child : ((Group) actor).getChildren()) {
                Actor found = label(child, text);
                if (found != null) return found;
            }
        return null;
    }
}
