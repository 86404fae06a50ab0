/*
 * Builds the level-selection screen for the current game mode: a title, a Menu button back to
 * StartUI, and a vertical scroll list of level tiles, four per row. The unlocked level index is
 * read from preferences under "countLevel" plus the mode; levels above it are dimmed and
 * untouchable, the one equal to it pulses with a cyan highlight, and unlocked tiles show the stars
 * saved in SessionData. Clicking a tile switches to the play screen, sets
 * GameController.current_level and starts a new round. After the tiles are built, the scroll jumps
 * near the row that holds the unlocked level.
 */
package ze.gamelogic.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import popular.save.SessionData;

import ze.GMain;
import ze.gamegdx.core.GActor;
import ze.gamegdx.core.GClickListener;
import ze.gamegdx.core.GScreen;
import ze.gamegdx.core.Pref;
import ze.gamegdx.core.exSprite.GShapeSprite;
import ze.gamegdx.gui.GTextButton;
import ze.gamegdx.gui.UIGroup;
import ze.gamegdx.util.GUI;
import ze.gamegdx.util.Util;
import ze.gamelogic.level.ListLevel;
import ze.gamelogic.mvc.controller.GameController;
import ze.gamelogic.mvc.view.MyGroupView;
import ze.gamelogic.other.Language;

public class LevelUI extends UIGroup {

    /**
     * This must be set before any LevelItem is built, because each tile's constructor reads it to
     * decide whether to show saved stars.
     */
    public int count_level;
    public GTextButton menu_btn;
    public ScrollPane scrollLevel;
    public Table tableLevel;

    public LevelUI() {
        initUI();
        overlay.setVisible(false);
        GMain.getPlatform().ShowBanner(false);
    }

    private void initUI() {
        final Label lb_title = GActor.label((GameController.gameMode + ""), "font_white").get();
        Language.addActor(lb_title, GameController.gameMode + "");
        addActor(lb_title);
        // Alignment 2 is libGDX's Align.top, so y fixes the label's top edge.
        lb_title.setPosition(0, GScreen.getStageHeight() / 2 - 270, 2);

        menu_btn = GActor.textBtn("btnBlank", "MENU", "font_white").get();
        addActor(menu_btn);
        menu_btn.setPosition(0, -360, 2);
        menu_btn.addListener(new GClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                hide();
                GScreen.clearUI();
                new StartUI().show();
                GMain.getPlatform().ShowBanner(true);
            }
        });

        tableLevel = new Table();
        tableLevel.defaults().pad(3f);
        scrollLevel = new ScrollPane(tableLevel);
        // Horizontal scrolling is disabled, and the list only scrolls vertically.
        scrollLevel.setScrollingDisabled(true, false);

        addActor(scrollLevel);
        scrollLevel.setSize(GScreen.getStageWidth(), 750);
        GUI.resizeByScale(scrollLevel, 0.8f);
        scrollLevel.setPosition(0, -20, 1);

        // The default of 0 leaves only the first level playable when nothing has been saved for
        // this mode.
        count_level = Pref.getInteger("countLevel" + GameController.gameMode, 0);

        for (int level = 0; level < ListLevel.listLevel.levels.size; level++) {
            final LevelItem levelItem = new LevelItem(level);

            levelItem.addListener(new GClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    super.clicked(event, x, y);
                    // The play screen is set up before the level index is stored and the round
                    // begins.
                    PlayUI.playScreen();

                    GameController.current_level = levelItem.level;
                    GameController.instance.newRound(GameController.gameMode);
                    hide();
                }
            });

            // For example, with count_level 5, levels 0 to 4 are normal, level 5 gets the
            // highlight, and level 6 and above are half transparent and ignore touches.
            if (level > count_level) {
                levelItem.getColor().a = 0.5f;
                levelItem.setTouchable(Touchable.disabled);
            } else if (level == count_level) levelItem.setCurrent();

            tableLevel.add(levelItem);
            // A row breaks after every fourth tile.
            if ((level + 1) % 4 == 0) tableLevel.row();
        }
        // Both divisions by 4 are integer divisions, so the percent points at whole rows: with
        // count_level 9 and 40 levels it is 2 / 10 = 0.2.
        float scrl = (count_level / 4) / (float) (ListLevel.listLevel.levels.size / 4);
        // Layout runs first so the pane knows its content height before the percent is applied,
        // and updateVisualScroll then jumps there without the smooth scroll.
        scrollLevel.layout();
        scrollLevel.setScrollPercentY(scrl);
        scrollLevel.updateVisualScroll();
    }

    /**
     * This is an inner, non-static class, so each tile can read the enclosing screen's
     * count_level.
     */
    public class LevelItem extends MyGroupView {
        public int level;

        public LevelItem(int level) {
            Group root = GActor.get(this).size(133.1f, 209.4f).pos(0, -20.30f, 1).transform(false).get();
            {
                Image bg = GActor.img("e0").parent(root).pos(66.55f, 92.70f, 1).get();
                Label label = GActor.label("1", "font_white").alignLabel(1).parent(root).size(100, 62.5f).fontScl(0.9f).fitLabel(0.9f).language("").pos(66.55f, 25.70f, 1).get();
                Group star_group = GActor.group().parent(root).pos(66.55f, 168.70f, 1).transform(false).get();
                {
                    Image star_left = GActor.img("star").parent(star_group).pos(-35, -18, 1).get();
                    Image star_middle = GActor.img("star").parent(star_group).pos(0, -5, 1).get();
                    Image star_right = GActor.img("star").parent(star_group).pos(36, -17, 1).get();
                }

                this.level = level;
                label.setText(this.level + 1 + "");

                // Locked levels always show zero stars; unlocked ones look up saved stars by the
                // level index as a string, with a default of 0.
                int star = level <= count_level ? Util.getOrDefault(SessionData.instance.starCount, level + "", 0) : 0;
                LevelWinUI.setStarsForGroup(star_group, star);
            }
        }

        /**
         * Adds a filled cyan rectangle the size of the tile behind its other children, fading out
         * and back in over 0.6 seconds each, so one pulse takes 1.2 seconds and repeats forever.
         */
        public void setCurrent() {
            GShapeSprite rect = new GShapeSprite();
            rect.createRectangle(true, 0, 0, getWidth(), getHeight());
            addActor(rect);
            rect.setColor(Color.CYAN);
            rect.addAction(Actions.forever(Actions.sequence(Actions.fadeOut(0.6f), Actions.fadeIn(0.6f))));
            rect.toBack();
        }
    }
}
