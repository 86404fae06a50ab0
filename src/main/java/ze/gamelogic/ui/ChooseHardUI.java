/*
 * A popup offers the three difficulties as buttons, plus a start button and a close button.
 * Tapping a difficulty stores its index in the shared static GameController.hard_mode and
 * recolours the labels. The start button reads that static when the round begins, so the last
 * choice made here is the one that counts. Closing goes back to the mode choice.
 */
package ze.gamelogic.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import ze.gamegdx.core.GActor;
import ze.gamegdx.gui.GTextButton;
import ze.gamegdx.gui.UIGroup;
import ze.gamegdx.util.GUI;
import ze.gamelogic.mvc.controller.GameController;
import ze.gamelogic.other.Language;

/**
 * Endless difficulty choice. The chosen level is GameController.hard_mode, which sets the row
 * width of the endless board (ODD = hard_mode * 2 + 7); next_btn starts the endless round.
 */
public class ChooseHardUI extends UIGroup {
    /**
     * Each entry's index is the hard_mode value for that button, and the entry is also its
     * Language key; the array length sets how many buttons there are.
     */
    public static final String[] HARD_KEYS = {"EASY", "NORMAL", "HARD"};
    public GTextButton[] hard_btns = new GTextButton[HARD_KEYS.length];
    public GTextButton next_btn;
    public Image btnClose;

    public ChooseHardUI() {
        initUI();
    }

    private void initUI() {
        Group group0 = (Group) GActor.group().parent(this).pos(0, 0, 1).transform(false).get();
        GActor.img("popup").parent(group0).size(681, 760).pos(0, 0, 1).get();
        Label title = (Label) GActor.label("DO KHO", "font_white").alignLabel(1).parent(group0).size(548.9f, 100).fontScl(1f).pos(0, 290, 1).get();
        Language.addActor(title, "CHOOSE_HARD");

        for (int i = 0; i < HARD_KEYS.length; i++) {
            final int mode = i;
            // Buttons are stacked 130 apart from y = 160, so they sit at 160, 30 and -100.
            hard_btns[i] = (GTextButton) GActor.textBtn("btnBlank", HARD_KEYS[i], "font_white").parent(group0).pos(0, 160 - i * 130, 1).get();
            Language.addActor(hard_btns[i].title_label, HARD_KEYS[i]);
            GUI.addClickListener(hard_btns[i], () -> select(mode));
        }

        next_btn = (GTextButton) GActor.textBtn("bottton_blue", "NEXT", "font_white").parent(group0).pos(0, -290, 1).get();
        Language.addActor(next_btn.title_label, "NEXT");
        GUI.addClickListener(next_btn, () -> {
            // gameMode has to be set before newRound, since the round is started with that mode.
            GameController.gameMode = GameController.GameMode.CLASSIC;
            // Same order as LevelUI: the play screen first, then the round, then this popup goes.
            PlayUI.playScreen();
            GameController.instance.newRound(GameController.GameMode.CLASSIC);
            hide();
        });

        btnClose = (Image) GActor.img("Botton_quit").parent(group0).pos(297, 335, 1).effBtn().get();
        GUI.addClickListener(btnClose, () -> {
            hide();
            // A fresh ChooseModeUI is built each time rather than reopening an earlier one.
            new ChooseModeUI().show();
        });

        // Clamps the stored value into 0..2 before highlighting, so 5 becomes 2 and -1 becomes 0;
        // select also writes the clamped value back to hard_mode.
        select(Math.max(0, Math.min(HARD_KEYS.length - 1, GameController.hard_mode)));
    }

    /**
     * The chosen difficulty's text turns green.
     */
    public void select(int mode) {
        // The mode is not range-checked here; a value outside 0..2 is stored as it is and leaves
        // every label white.
        GameController.hard_mode = mode;
        for (int i = 0; i < hard_btns.length; i++)
            hard_btns[i].title_label.setColor(i == mode ? Color.GREEN : Color.WHITE);
    }
}
