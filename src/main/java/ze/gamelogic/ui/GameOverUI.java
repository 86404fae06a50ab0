package ze.gamelogic.ui;

import e.c.a.z.a.b_2;
import e.c.a.z.a.f_2;
import e.c.a.z.a.k.d_2;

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
		// This screen hides its dimming overlay.
		overlay.setVisible(false);
		GMain.getPlatform().ShowBanner(true);

	}

	private void initUI() {
		b_2 game_over_title = new d_2(LoaderImp.getTextureRegion("game over"));
		addActor(game_over_title);
		game_over_title.setPosition(0, 400, 1);

		GTextButton replay_btn = GActor.textBtn("btnBlank", "Replay", "font_white").get();
		addActor(replay_btn);
		Language.addActor(replay_btn.title_label, "REPLAY");
		replay_btn.title_label.setColor(e.c.a.v.b_2.a);
		replay_btn.setPosition(0, 100, 1);
		replay_btn.addListener(new GClickListener() {
			@Override
			public void clicked(f_2 event, float x, float y) {
				super.clicked(event, x, y);
				// The round restarts in the current mode before the popup is hidden.
				GameController.instance.newRound(GameController.gameMode);
				hide();
				GMain.getPlatform().ShowBanner(false);
				// A fullscreen ad is shown after the player leaves this screen by either button.
				GMain.getPlatform().ShowFullscreen();
			}
		});

		menu_btn = GActor.textBtn("btnBlank", "MENU", "font_white").get();
		addActor(menu_btn);
		Language.addActor(menu_btn.title_label, "MENU");
		menu_btn.title_label.setColor(e.c.a.v.b_2.a);
		menu_btn.setPosition(0, -100, 1);
		menu_btn.addListener(new GClickListener() {
			@Override
			public void clicked(f_2 event, float x, float y) {
				super.clicked(event, x, y);
				hide();
				// Tears down the play view and UI before clearing the screen and opening a fresh
				// start screen.
				GamePlayView.instance.remove();
				PlayUI.instance.hide();
				GScreen.clearUI();
				new StartUI().show();
				GMain.getPlatform().ShowFullscreen();
			}
		});
	}
}
