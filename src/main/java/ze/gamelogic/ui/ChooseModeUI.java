package ze.gamelogic.ui;

import com.badlogic.gdx.scenes.scene2d.Group;

import popular.save.SessionData;

import ze.gamegdx.core.GActor;
import ze.gamegdx.gui.GTextButton;
import ze.gamegdx.gui.UIGroup;
import ze.gamegdx.util.GUI;
import ze.gamegdx.util.Util;
import ze.gamelogic.mvc.controller.GameController;
import ze.gamelogic.other.Language;

/**
 * Mode choice stacked on the start screen: Adventure opens the level list, Endless opens the
 * difficulty choice once it is unlocked, and the settings button opens OptionUI.
 */
public class ChooseModeUI extends UIGroup {
    public GTextButton adventure_btn;
    public GTextButton endless_btn;
    public GTextButton setting_btn;

    public ChooseModeUI() {
        initUI();
        // No dimming overlay, so the start screen buttons above stay visible and clickable.
        overlay.setVisible(false);
    }

    private void initUI() {
        // The buttons sit in the lower half, below the start screen's logo and reward buttons.
        Group group0 = (Group) GActor.group().parent(this).pos(0, -250, 1).transform(false).get();
        // The three buttons sit 140 apart around the group's centre, at y 140, 0 and -140 within
        // it.
        adventure_btn = (GTextButton) GActor.textBtn("btnBlank", "ADVENTURE", "font_white").parent(group0).pos(0, 140, 1).get();
        Language.addActor(adventure_btn.title_label, "ADVENTURE");
        endless_btn = (GTextButton) GActor.textBtn("btnBlank", "ENDLESS", "font_white").parent(group0).pos(0, 0, 1).get();
        Language.addActor(endless_btn.title_label, "ENDLESS");
        setting_btn = (GTextButton) GActor.textBtn("btnBlank", "SETTING", "font_white").parent(group0).pos(0, -140, 1).get();
        Language.addActor(setting_btn.title_label, "SETTING");

        GUI.addClickListener(adventure_btn, () -> {
            // LevelUI reads gameMode for its title and for the saved progress key.
            GameController.gameMode = GameController.GameMode.ADVENTURE;
            // This popup goes before the next opens. Each click builds a new instance, so state
            // never carries over.
            hide();
            new LevelUI().show();
        });
        GUI.addClickListener(endless_btn, () -> {
            // The unlock flag is read on every click, so an unlock while this popup is open works
            // at once.
            if (SessionData.instance.endlessUnlocked) {
                hide();
                new ChooseHardUI().show();
            } else {
                // Locked: only a notice, nothing starts.
                Util.showNotify(Language.getConvertString("ENDLESS_LOCKED"));
            }
        });
        GUI.addClickListener(setting_btn, () -> {
            // OptionUI's OK opens a new ChooseModeUI again.
            hide();
            new OptionUI().show();
        });
    }
}
