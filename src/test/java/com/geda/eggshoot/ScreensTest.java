/*
 * Robolectric tests that drive the menus by tapping real widgets and treat the last child of
 * GScreen.ui_layer as the screen now shown. open waits for a screen type to reach that top spot,
 * startLevelOne chains mode choice, level list and level 0 until a round is playing, and notice
 * reads the newest message on the notify layer. The tests cover the adventure and endless entries,
 * the options screen, buying items during a round and where the ad icon is placed.
 */
package com.geda.eggshoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ads.manager.AdManager;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import popular.save.SessionData;

import ze.GMain;
import ze.gamegdx.core.GScreen;
import ze.gamegdx.core.Pref;
import ze.gamelogic.mvc.controller.GameController;
import ze.gamelogic.mvc.view.BoardView;
import ze.gamelogic.mvc.view.GamePlayView;
import ze.gamelogic.mvc.view.ListItemView;
import ze.gamelogic.mvc.view.RowView;
import ze.gamelogic.other.Language;
import ze.gamelogic.ui.BuyItemUI;
import ze.gamelogic.ui.ChooseHardUI;
import ze.gamelogic.ui.ChooseModeUI;
import ze.gamelogic.ui.LevelUI;
import ze.gamelogic.ui.OptionUI;
import ze.gamelogic.ui.PlayUI;
import ze.gamelogic.ui.PopupUI;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Set by each test from Play.launch before any helper runs; every helper reads it.
     */
    private Play play;

    private Object top() {
        return GScreen.ui_layer.getChildren().peek();
    }

    /**
     * If the wait ends without a match, the cast throws and the test fails at this point.
     */
    private <T> T open(Class<T> type) {
        play.until(() -> type.isInstance(top()), 3000);
        return type.cast(top());
    }

    private void startLevelOne() {
        play.tap(play.find(ChooseModeUI.class).adventure_btn);
        open(LevelUI.class);
        play.tap(play.find(LevelUI.LevelItem.class, i -> i.level == 0));
        // All three must hold: the round is playing, the level list is gone and the play screen is
        // up, so the screen change has finished as well.
        play.until(() -> GameController.instance.gameState == GameController.GameState.PLAYING
                && play.find(LevelUI.class) == null && play.find(PlayUI.class) != null, 5000);
    }

    /**
     * null when nothing is shown; otherwise the newest notification, which is expected to be a
     * Label.
     */
    private String notice() {
        return GScreen.notify_layer.getChildren().size == 0 ? null
                : ((Label) GScreen.notify_layer.getChildren().peek()).getText().toString();
    }

    @Test
    public void adventureOpensTheLevelListAndLevelOneStartsARound() {
        play = Play.launch();
        startLevelOne();
        assertEquals(0, GameController.current_level);
        assertSame(GameController.GameMode.ADVENTURE, GameController.gameMode);
        assertTrue(BoardView.instance.array_rows.size > 0);
        // No log entry may appear under either tag while the level loads.
        assertTrue(ShadowLog.getLogsForTag("asset not found").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("texture region not found").isEmpty());
    }

    @Test
    public void endlessIsLockedUntilUnlockedThenPlaysTheChosenRowWidth() {
        play = Play.launch();
        ChooseModeUI modes = play.find(ChooseModeUI.class);
        play.tap(modes.endless_btn);
        // A tap on locked endless only shows a notice; after frames pass the mode screen is still
        // on top and no round has begun.
        assertEquals(Language.getConvertString("ENDLESS_LOCKED"), notice());
        play.frames(1000);
        assertSame(modes, top());
        assertNull(play.find(PlayUI.class));

        SessionData.instance.endlessUnlocked = true;
        play.tap(modes.endless_btn);
        ChooseHardUI hard = open(ChooseHardUI.class);
        // The third difficulty choice must give rows up to 11 eggs wide.
        play.tap(hard.hard_btns[2]);
        play.tap(hard.next_btn);
        play.until(() -> GameController.instance.gameState == GameController.GameState.PLAYING, 5000);
        assertSame(GameController.GameMode.CLASSIC, GameController.gameMode);
        int widest = 0;
        for (RowView row : BoardView.instance.array_rows) widest = Math.max(widest, row.eggViews.length);
        assertEquals(11, widest);
    }

    @Test
    public void settingsOpensTheOptions() {
        play = Play.launch();
        play.tap(play.find(ChooseModeUI.class).setting_btn);
        open(OptionUI.class);
    }

    @Test
    public void buyingItemsTakesCoinsOnlyWhenThereAreEnoughAndClosingResumes() {
        play = Play.launch();
        SessionData data = SessionData.instance;
        data.tutorialCompleted = true;
        data.itemCount.put("0", 0);
        // Item 0 at zero makes its tap offer more instead of using one; 150 coins pay for one
        // purchase of three at 100, leaving 50, but not a second.
        data.money = 150;
        startLevelOne();
        play.tap(play.find(ListItemView.ItemView.class, v -> v.id == 0));
        PopupUI offer = open(PopupUI.class);
        assertTrue(GamePlayView.instance.isPause());
        // The offer pauses the round; the button holding no_label opens the shop.
        play.tap(offer.no_label.getParent());
        BuyItemUI shop = open(BuyItemUI.class);

        play.tap(shop.buy_btns[0]);
        assertEquals(50, data.money);
        assertEquals(3, data.getItemCount(0));
        // The purchase is already in the saved JSON, not only in memory.
        assertTrue(Pref.getString("sessionData", "").contains("\"money\":50"));
        assertEquals("x3", shop.count_labels[0].getText().toString());

        play.tap(shop.buy_btns[0]);
        assertEquals(Language.getConvertString("NOT ENOUGH COINS"), notice());
        assertEquals(50, data.money);
        assertEquals(3, data.getItemCount(0));

        play.tap(shop.btnClose);
        assertFalse(GamePlayView.instance.isPause());
    }

    @Test
    public void aShownScreenPlacesTheAdflyIconBesideItsControl() {
        play = Play.launch();
        AdManager ads = play.activity.platform.adManager;
        play.tap(play.find(ChooseModeUI.class).setting_btn);
        OptionUI options = open(OptionUI.class);
        play.frames(100);
        assertFalse(ads.adflyVisible);
        play.frames(1000);
        Actor ok = options.ok_btn;
        // The icon's expected spot lies right of the OK button, at 1.15 of its width and half its
        // height, in stage coordinates.
        Vector2 p = ok.localToStageCoordinates(new Vector2(1.15f * ok.getWidth(), 0.5f * ok.getHeight()));
        assertTrue(ads.adflyVisible);
        // Stage coordinates map to screen fractions with the centre as origin and y flipped: x = 0
        // gives 0.5, and y = HEIGHT / 2 gives 0.
        assertEquals(p.x / GMain.WIDTH + 0.5f, ads.adflyX, 1e-4);
        assertEquals(0.5f - p.y / GMain.HEIGHT, ads.adflyY, 1e-4);
    }
}
