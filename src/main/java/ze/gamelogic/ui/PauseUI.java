/*
 * Pause menu with three stacked buttons centred over a "box" background. Building it shows the
 * banner ad. Resume unpauses GameController and hides the banner; replay restarts the round in the
 * current mode and shows a fullscreen ad; menu tears down the play screen and opens StartUI.
 */
package ze.gamelogic.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import ze.GMain;
import ze.gamegdx.core.GActor;
import ze.gamegdx.core.GClickListener;
import ze.gamegdx.core.GScreen;
import ze.gamegdx.gui.GTextButton;
import ze.gamegdx.gui.UIGroup;
import ze.gamegdx.load.LoaderImp;
import ze.gamelogic.mvc.controller.GameController;
import ze.gamelogic.mvc.view.GamePlayView;
import ze.gamelogic.other.Language;

public class PauseUI extends UIGroup {
  public GTextButton menu_btn;

  public PauseUI() {
    initUI();
    // The banner is shown when the menu is constructed, not when it is shown.
    GMain.getPlatform().ShowBanner(true);
  }

  private void initUI() {
    Actor bg = new Image(LoaderImp.getTextureRegion("box"));
    addActor(bg);
    // Alignment 1 centres the background on the group's origin.
    bg.setPosition(0, 0, 1);

    Table table = new Table();
    addActor(table);
    table.center();
    table.defaults().pad(20);

    // -----------continue
    GTextButton continue_btn = (GTextButton) GActor.textBtn("btnBlank", "RESUME", "font_white").get();
    Language.addActor(continue_btn.title_label, "RESUME");

    // -----------retry
    GTextButton retry_btn = (GTextButton) GActor.textBtn("btnBlank", "REPLAY", "font_white").get();
    Language.addActor(retry_btn.title_label, "REPLAY");

    // ---------- home
    menu_btn = (GTextButton) GActor.textBtn("btnBlank", "MENU", "font_white").get();
    Language.addActor(menu_btn.title_label, "MENU");

    // -------------- listener
    continue_btn.addListener(new GClickListener() {
      @Override
      public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        hide();
        // Only the pause flag is cleared, so the current round carries on where it stopped.
        GameController.instance.setPause(false);
        GMain.getPlatform().ShowBanner(false);
      }
    });

    retry_btn.addListener(new GClickListener() {
      @Override
      public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        hide();
        // The round is rebuilt with the current GameController.gameMode, so replay keeps classic
        // or level mode.
        GameController.instance.newRound(GameController.gameMode);
        GMain.getPlatform().ShowBanner(false);
        GMain.getPlatform().ShowFullscreen();
      }
    });

    menu_btn.addListener(new GClickListener() {
      @Override
      public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        // The HUD and play view are detached through their static instances, so both must exist
        // here. StartUI is created only after GScreen.clearUI has run.
        PlayUI.instance.hide();
        GamePlayView.instance.remove();
        GMain.getPlatform().ShowFullscreen();
        GScreen.clearUI();
        new StartUI().show();
      }
    });

    table.add(continue_btn);
    table.row();
    table.add(retry_btn);
    table.row();
    table.add(menu_btn);
  }

}
