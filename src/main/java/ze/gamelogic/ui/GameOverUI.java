/*
 * Builds the game-over screen with a title image and two buttons, shows the banner ad on
 * construction and hides the dimming overlay. Replay starts a new round in the current game mode,
 * closes this screen, hides the banner and shows a fullscreen ad. Menu closes this screen, removes
 * the play view, hides PlayUI, clears the UI layer and opens a fresh StartUI before showing a
 * fullscreen ad.
 */
package ze.gamelogic.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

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

public class GameOverUI extends UIGroup {

	public GTextButton menu_btn;

	public GameOverUI() {

		initUI();
		// The overlay is hidden, so the game view behind stays undimmed.
		overlay.setVisible(false);
		GMain.getPlatform().ShowBanner(true);

	}

	private void initUI() {
		Actor game_over_title = new Image(LoaderImp.getTextureRegion("game over"));
		addActor(game_over_title);
		game_over_title.setPosition(0, 400, 1);

		GTextButton replay_btn = GActor.textBtn("btnBlank", "Replay", "font_white").get();
		addActor(replay_btn);
		// The label is registered under the "REPLAY" key, so its text follows the current language
		// instead of the literal passed to textBtn.
		Language.addActor(replay_btn.title_label, "REPLAY");
		replay_btn.title_label.setColor(Color.WHITE);
		replay_btn.setPosition(0, 100, 1);
		replay_btn.addListener(new GClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// The new round starts in the same mode that just ended, before this screen hides.
				GameController.instance.newRound(GameController.gameMode);
				hide();
				GMain.getPlatform().ShowBanner(false);
				GMain.getPlatform().ShowFullscreen();
			}
		});

		menu_btn = GActor.textBtn("btnBlank", "MENU", "font_white").get();
		addActor(menu_btn);
		Language.addActor(menu_btn.title_label, "MENU");
		menu_btn.title_label.setColor(Color.WHITE);
		menu_btn.setPosition(0, -100, 1);
		menu_btn.addListener(new GClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				hide();
				GamePlayView.instance.remove();
				PlayUI.instance.hide();
				// The UI layer is cleared before the new StartUI is created, so only the start
				// screen remains.
				GScreen.clearUI();
				new StartUI().show();
				GMain.getPlatform().ShowFullscreen();
			}
		});
	}
}
