/*
 * Robolectric tests that play level 1 by touch: the helpers turn an angle into a touch 300 units
 * from the shooter root, fire with a press and release, and wait until GameController.can_shoot is
 * set again before going on. The board is read back as text by board() and compared with LEVEL_1
 * or with its expected change after a shot, a booster, a pause screen action or a refused shot.
 * Scores, item counts in the saved JSON and the screen on top of GScreen.ui_layer are checked
 * alongside.
 */
package com.geda.eggshoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import popular.save.SessionData;
import ze.gamegdx.core.GScreen;
import ze.gamegdx.core.Pref;
import ze.gamegdx.gui.GTextButton;
import ze.gamegdx.util.Util;
import ze.gamelogic.intersection_detect.TwoPoint;
import ze.gamelogic.mvc.controller.GameController;
import ze.gamelogic.mvc.view.ArrowView;
import ze.gamelogic.mvc.view.BoardView;
import ze.gamelogic.mvc.view.EggView;
import ze.gamelogic.mvc.view.GamePlayView;
import ze.gamelogic.mvc.view.ListItemView;
import ze.gamelogic.mvc.view.RowView;
import ze.gamelogic.ui.ChooseModeUI;
import ze.gamelogic.ui.LevelUI;
import ze.gamelogic.ui.PauseUI;
import ze.gamelogic.ui.PlayUI;
import ze.gamelogic.ui.PopupUI;
import ze.gamelogic.ui.RewardUI;

/** Aim and shoot, boosters and pause, played on level 1 (one colour, three clusters of three). */
@RunWith(RobolectricTestRunner.class)
public class ShootTest {
    /**
     * Front row first, as board() prints it: 8 slots, then 9, then the hidden row of 9, with
     * clusters at the left, middle and right.
     */
    private static final String LEVEL_1 = "o..oo..o/oo..o..oo/xxxxxxxxx/";
    private Play play;

    /** Opens level 1 from the start screen; its rows then drop in for two seconds before play. */
    private void openLevel1() {
        play = Play.launch();
        SessionData.instance.tutorialCompleted = true;
        play.tap(play.find(ChooseModeUI.class).adventure_btn);
        play.tap(play.find(LevelUI.LevelItem.class, i -> i.level == 0));
    }

    private void start() {
        openLevel1();
        // Waits past the drop-in, so touches made after this can fire.
        play.until(() -> GameController.instance.gameState == GameController.GameState.PLAYING, 5000);
    }

    /** Touches the stage where a finger aims the shooter at deg degrees. */
    private void touch(int action, double deg) {
        Vector2 r = GamePlayView.instance.shooter_root;
        double a = Math.toRadians(deg);
        // The point lies 300 units from the shooter root along deg, counter-clockwise from +x; the
        // frames let the touch be handled before the test reads its effect.
        play.touch(action, r.x + 300 * (float) Math.cos(a), r.y + 300 * (float) Math.sin(a));
        play.frames(50);
    }

    private void shoot(double deg) {
        touch(MotionEvent.ACTION_DOWN, deg);
        touch(MotionEvent.ACTION_UP, deg);
        // Returns only once can_shoot is set again, so one shot is done before the next begins.
        play.until(() -> GameController.can_shoot, 3000);
    }

    /** The angle from the waiting egg to a stage point. */
    private static double angleTo(float x, float y) {
        Vector2 p = GameController.egg_shoots[0].getStagePosition();
        // atan2 gives degrees counter-clockwise from +x: a point straight left of the egg gives
        // 180, straight up gives 90.
        return Math.toDegrees(Math.atan2(y - p.y, x - p.x));
    }

    /** Rows from the front: o an egg, x a hidden top-row egg, . an empty slot. */
    private static String board() {
        StringBuilder sb = new StringBuilder();
        for (RowView r : BoardView.instance.array_rows) {
            for (EggView e : r.eggViews) sb.append(e == null ? "." : e.eggType < 0 ? "x" : "o");
            sb.append('/');
        }
        return sb.toString();
    }

    private static EggView egg(int row, int slot) {
        return BoardView.instance.array_rows.get(row).eggViews[slot];
    }

    private static float rotation() {
        return GamePlayView.instance.shooter_body.getRotation();
    }

    private static Actor top() {
        return GScreen.ui_layer.getChildren().peek();
    }

    private void tapButton(String text) {
        // Compares against English titles, so it relies on the first language being active.
        play.tap(play.find(GTextButton.class, b -> text.equals(b.title_label.getText().toString())));
        play.frames(500);
    }

    private static int saved(int item) {
        // Reads the count from the saved JSON rather than memory, so it checks that each change
        // was saved.
        return Util.fromJson(Pref.getString("sessionData", ""), SessionData.class).getItemCount(item);
    }

    @Test
    public void aimAndShootPopsAMatchAndDropsWhatHangs() {
        start();
        assertEquals(LEVEL_1, board());
        assertEquals("LEVEL\n1", GamePlayView.instance.level_label.getText().toString());
        int colour = egg(0, 0).eggType;
        // Every waiting egg has the level's single colour; the first sits on the shooter body and
        // the next is already on stage.
        for (EggView e : GameController.egg_shoots) assertEquals(colour, e.eggType);
        assertSame(GamePlayView.instance.shooter_body, GameController.egg_shoots[0].getParent());
        assertNotNull(GameController.egg_shoots[1].getStage());

        EggView hanging = egg(0, 0);
        // Recolouring the front left egg leaves the two behind it as the match, and it is the egg
        // left hanging once they go.
        hanging.setEggType(colour + 1);
        touch(MotionEvent.ACTION_DOWN, 135);
        // Rotation is the aim angle less 90: 135 gives 45.
        assertEquals(45, rotation(), 0.5);
        double target = angleTo(-160, 0);
        touch(MotionEvent.ACTION_MOVE, target);
        assertEquals(target - 90, rotation(), 0.5);
        // An aim of 10 degrees is ignored and the last valid aim stays; the release then fires
        // along it, as the shot's new parent shows.
        touch(MotionEvent.ACTION_MOVE, 10);
        assertEquals(target - 90, rotation(), 0.5);
        EggView shot = GameController.egg_shoots[0];
        touch(MotionEvent.ACTION_UP, 10);
        assertNotSame(GamePlayView.instance.shooter_body, shot.getParent());

        play.until(() -> GameController.can_shoot, 3000);
        // The two matching eggs pop with the shot, the recoloured egg leaves the board for
        // group_ui, and the pop scores 400.
        assertEquals("...oo..o/....o..oo/xxxxxxxxx/", board());
        assertSame(BoardView.instance.group_ui, hanging.getParent());
        assertEquals(400, GameController.score);
        assertEquals("Score: 400", GamePlayView.instance.score_label.getText().toString());
        play.frames(1200);
        // After further frames the falling egg has left the stage.
        assertNull(hanging.getStage());
    }

    @Test
    public void aTapOnTheShownCrossShoots() {
        openLevel1();
        // A tap while the rows still drop in aims but fires nothing; play then shows where it hits.
        play.frames(1000);
        shoot(angleTo(-160, 0));
        assertNotSame(GameController.GameState.PLAYING, GameController.instance.gameState);
        play.until(() -> GameController.instance.gameState == GameController.GameState.PLAYING, 5000);
        play.frames(50);
        assertTrue(ArrowView.instance.cross.isVisible());
        EggView shot = GameController.egg_shoots[0];
        // Tapping the shown cross fires the waiting egg.
        play.tap(ArrowView.instance.cross);
        assertNotSame(GamePlayView.instance.shooter_body, shot.getParent());
    }

    @Test
    public void boostersActCountDownAndOfferMoreWhenOut() {
        start();
        ListItemView.ItemView bomb = ListItemView.instance.itemViews.get(0);
        play.tap(bomb);
        shoot(90);
        // The bomb cleared the middle cluster it hit; its count went from 3 to 2 on screen and in
        // the save.
        assertEquals("o......o/oo.....oo/xxxxxxxxx/", board());
        assertEquals("2", bomb.count_label.getText().toString());
        assertEquals(2, saved(0));

        int score = GameController.score;
        play.tap(ListItemView.instance.itemViews.get(1));
        GameController.egg_shoots[0].eggType = egg(0, 0).eggType + 1;
        shoot(angleTo(-160, 0));
        assertEquals(".......o/.......oo/xxxxxxxxx/", board());
        // With booster 1 a shot of another colour still clears the left cluster it hits, scoring
        // 400 as the plain match did.
        assertEquals(score + 400, GameController.score);
        assertEquals(2, saved(1));

        // The front row's last egg now joins only the row behind's last one, past the other colour.
        egg(1, 7).setEggType(egg(0, 7).eggType + 1);
        play.tap(ListItemView.instance.itemViews.get(1));
        GameController.egg_shoots[0].eggType = egg(0, 7).eggType + 2;
        shoot(angleTo(160, 0));
        // Those two pop, the recoloured egg stays, and the emptied front row is taken off the
        // board.
        assertEquals(".......o./xxxxxxxxx/", board());

        float y = BoardView.instance.group_row.getY();
        play.tap(ListItemView.instance.itemViews.get(2));
        // Booster 2 lifts the rows by more than 290 units.
        play.until(() -> BoardView.instance.group_row.getY() > y + 290, 1000);
        assertEquals(2, saved(2));

        SessionData.instance.itemCount.put("0", 0);
        ListItemView.instance.updateView();
        // With the count at zero the refreshed view shows the buy group, and a tap offers a video
        // instead of using the booster.
        assertTrue(bomb.group_buy.isVisible());
        play.tap(bomb);
        PopupUI offer = (PopupUI) top();
        assertEquals("Watch a video to get a free item?", offer.title_label.getText().toString());
        assertEquals("WATCH VIDEO", offer.yes_label.getText().toString());
        assertEquals("BUY ITEM", offer.no_label.getText().toString());
        assertTrue(GamePlayView.instance.isPause());
        play.tap(offer.yes_label);
        play.frames(500);
        assertTrue(top() instanceof RewardUI);
        // Watching brings the booster back to 3, saves it and unpauses the round.
        assertEquals("3", bomb.count_label.getText().toString());
        assertEquals(3, saved(0));
        assertFalse(GamePlayView.instance.isPause());
    }

    @Test
    public void pauseFreezesTheRoundAndResumeReplayMenuDoWhatTheySay() {
        start();
        shoot(angleTo(-160, 0));
        assertEquals(400, GameController.score);
        play.tap(GamePlayView.instance.btn_pause);
        assertTrue(top() instanceof PauseUI);
        float y = BoardView.instance.group_row.getY();
        long seconds = BoardView.instance.time_counter;
        play.frames(2000);
        // While paused neither the rows nor the time counter move.
        assertEquals(y, BoardView.instance.group_row.getY(), 0);
        assertEquals(seconds, BoardView.instance.time_counter);

        tapButton("RESUME");
        assertTrue(top() instanceof PlayUI);
        play.frames(1500);
        // After resume the counter runs again.
        assertTrue(BoardView.instance.time_counter > seconds);

        play.tap(GamePlayView.instance.btn_pause);
        tapButton("REPLAY");
        assertTrue(top() instanceof PlayUI);
        play.until(() -> GameController.instance.gameState == GameController.GameState.PLAYING, 5000);
        // Replay restarts the level: score 0 and the board back to LEVEL_1.
        assertEquals(0, GameController.score);
        assertEquals(LEVEL_1, board());

        play.tap(GamePlayView.instance.btn_pause);
        tapButton("MENU");
        assertTrue(top() instanceof ChooseModeUI);
        // Menu returns to the mode screen and takes the game view off the stage.
        assertNull(GamePlayView.instance.getStage());
    }

    @Test
    public void shotRules() {
        start();
        touch(MotionEvent.ACTION_DOWN, 170);
        // 170 degrees is out of range, so the rotation stays 0 and the release fires nothing.
        assertEquals(0, rotation(), 0);
        touch(MotionEvent.ACTION_UP, 170);
        assertTrue(GameController.can_shoot);
        assertSame(GamePlayView.instance.shooter_body, GameController.egg_shoots[0].getParent());

        for (EggView e : GameController.egg_shoots) e.eggType = egg(0, 0).eggType + 1;
        shoot(90);
        shoot(90);
        // Two straight-up shots of a colour that matches nothing stick, each adding a new front
        // row holding one egg, and score nothing.
        assertEquals("....o.../....o..../o..oo..o/oo..o..oo/xxxxxxxxx/", board());
        assertEquals(0, GameController.score);

        EggView egg = GameController.egg_shoots[0];
        Vector2 p = egg.getStagePosition();
        // A path whose first segment points down.
        ArrowView.instance.listDuongThang.add(new TwoPoint(p, new Vector2(p.x + 50, p.y - 10)));
        GameController.instance.shotEgg();
        play.frames(300);
        // A path starting downward is refused: can_shoot stays set and the egg stays where it was.
        assertTrue(GameController.can_shoot);
        assertEquals(p.y, egg.getStagePosition().y, 0.1);

        // Touches only the hidden top-row egg above the full left column: no free slot to snap into.
        EggView fly = EggView.newEgg();
        fly.init(GamePlayView.instance.groupEggShooting);
        fly.setPosition(-256, 90, 1);
        fly.setDirection(new Vector2(0, 1));
        play.frames(300);
        // The egg keeps flying upward in the shooting group instead of joining the board.
        assertSame(GamePlayView.instance.groupEggShooting, fly.getParent());
        assertTrue(fly.getStagePosition().y > 300);
    }
}
