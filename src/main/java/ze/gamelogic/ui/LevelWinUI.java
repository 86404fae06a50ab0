package ze.gamelogic.ui;

import e.c.a.z.a.b_2;
import e.c.a.z.a.e_2;
import e.c.a.z.a.f_2;
import e.c.a.z.a.j.a;
import e.c.a.z.a.k.d_2;
import e.c.a.z.a.k.g_2;

import ze.GMain;
import ze.gamegdx.core.GActor;
import ze.gamegdx.core.GClickListener;
import ze.gamegdx.core.GScreen;
import ze.gamegdx.core.GSound;
import ze.gamegdx.gui.UIGroup;
import ze.gamegdx.load.LoaderImp;
import ze.gamegdx.util.Debug;
import ze.gamegdx.util.GUI;
import ze.gamelogic.level.ListLevel;
import ze.gamelogic.mvc.controller.GameController;
import ze.gamelogic.mvc.view.GamePlayView;
import ze.gamelogic.other.Language;

public class LevelWinUI extends UIGroup{

	public d_2 next_image;
	public g_2 end_label;

	private e_2 stars_group;

	public LevelWinUI() {
		super();
		initUI();

		// The overlay is faded to fully transparent at once.
		overlay.addAction(a.b(0.0f));

		GMain.getPlatform().ShowBanner(true);
	}

	private void initUI() {

		e_2 groupUI1 = (e_2) GActor.group().parent(this).pos(0, 0, 1).transform(false).get();

		d_2 win = (d_2) GActor.img("win").parent(groupUI1).pos(0, 146, 1).get();

		// BUTTON REPLAY
		e_2 btnGroupReplay = (e_2) GActor.group().parent(groupUI1).size(166,83).pos(0, -38, 1)
				.effBtn().transform(false).get();

		d_2 btnReplayImage = (d_2) GActor.img("btnBlank").parent(btnGroupReplay).pos(166 / 2, 83 / 2f, 1).get();
		b_2 btnReplayLabel = GActor.label("Replay", "font_white").alignLabel(1).parent(btnGroupReplay).size(245,83).fontScl(1.2f)
				.fitLabel(1.2f).language("").pos(166 / 2, 83 / 2f, 1).get();
		Language.addActor(btnReplayLabel, "REPLAY");

		// BUTTON NEXT
		e_2 btnGroupNext = (e_2) GActor.group().parent(groupUI1).size(166, 83).pos(0, -180, 1)
				.effBtn().transform(false).get();
		next_image = (d_2) GActor.img("btnBlank").parent(btnGroupNext).pos(166 / 2, 83 / 2f, 1).get();
		b_2 btnNextLabel = GActor.label("Next", "font_white").alignLabel(1).parent(btnGroupNext).size(245,83)
				.fontScl(1.2f).fitLabel(1.2f).language("").pos(166 / 2, 83 / 2f, 1).get();
		Language.addActor(btnNextLabel, "NEXT");

		// BUTTON MENU
		e_2 btnGroupMenu = (e_2) GActor.group().parent(groupUI1).size(166, 83).pos(0, -184, 1)
				.effBtn().transform(false).get();
		d_2 btnMenuImage = (d_2) GActor.img("btnBlank").parent(btnGroupMenu).pos(166 / 2, 83 / 2f, 1).get();
		b_2 btnMenuLabel = GActor.label("Menu", "font_white").alignLabel(1).parent(btnGroupMenu).size(245,83).fontScl(1.2f)
				.fitLabel(1.2f).language("").pos(166 / 2, 83 / 2f, 1).get();
		Language.addActor(btnMenuLabel, "MENU");

		// STARS
		e_2 starGroup = (e_2) GActor.group().parent(groupUI1).size(100,100).pos(0, 282, 1)
				.transform(false).get();

		d_2 star1 = (d_2) GActor.img("star").parent(starGroup).size(43,42).scl(3f, 3f).pos(-102, 52, 1)
				.get();
		d_2 star2 = (d_2) GActor.img("star").parent(starGroup).size(43,42).scl(3f, 3f).pos(50, 113, 1)
				.get();

		d_2 star3 = (d_2) GActor.img("star").parent(starGroup).size(43,42).scl(3f, 3f).pos(205, 52, 1)
				.get();

		b_2 labelComingSoon = (g_2) GActor.label("New levels is coming soon!", "font_white")
				.alignLabel(1).parent(groupUI1).size(160,30).fontScl(0.92f).language("")
				.pos(0, 57, 1).get();

		btnGroupReplay.addListener(new GClickListener() {
			@Override
			public void clicked(f_2 event, float x, float y) {
				super.clicked(event, x, y);

				GameController.instance.newRound(GameController.gameMode);

				hide();
				GMain.getPlatform().ShowFullscreen();
				GMain.getPlatform().ShowBanner(false);
			}
		});

		btnGroupNext.addListener(new GClickListener() {
			@Override
			public void clicked(f_2 event, float x, float y) {
				super.clicked(event, x, y);

				// The level index has to advance before newRound, so the new round loads the next
				// level and not the one just won.
				GameController.nextLevel();
				GameController.instance.newRound(GameController.gameMode);
				hide();
				GMain.getPlatform().ShowFullscreen();

				GMain.getPlatform().ShowBanner(false);
			}
		});

		btnGroupMenu.addListener(new GClickListener() {
			@Override
			public void clicked(f_2 event, float x, float y) {
				super.clicked(event, x, y);

				hide();
				GamePlayView.instance.remove();
				GScreen.clearUI();
				GMain.getPlatform().ShowFullscreen();
				new StartUI().show();
			}
		});

		// This is checked once at build time, so the panel must be created after the level index
		// is final for this round. On the last level, Menu and the coming-soon label replace Next.
		boolean isLastLevel = checkEndLevel();

		btnGroupMenu.setVisible(isLastLevel);
		labelComingSoon.setVisible(isLastLevel);

		btnGroupNext.setVisible(!isLastLevel);
		stars_group = starGroup;

		// This repeats forever: every 0.5s a firework is spawned at a random offset within ±200 x
		// and ±300 y. It stops only when this group's actions are cleared or it is removed.
		addAction(
				a.m(a.D(a.A(() -> GActor.particle("fireworks1").parent(this).pos(e.c.a.x.f_2.o(-200, 200), e.c.a.x.f_2.o(-300, 300))),
						a.g(0.5f))));
	}

	/**
	 * Shows a filled star for the first countStars children and a black star for the rest.
	 */
	public static void setStarsForGroup(e_2 starGroup, int countStars) {

		int i = 0;
		while (i < starGroup.getChildren().c) {
			// The index is incremented inside the call, so child i is compared as i+1 against
			// countStars. With countStars 2, children 0 and 1 get "star" and child 2 gets "star
			// black". A count of 0 or less blacks out every star.
			GUI.setDrawableNotChangePosition((d_2) starGroup.getChild(i),
					LoaderImp.getTextureRegion((++i > countStars) ? "star black" : "star"));
		}

	}

	public boolean checkEndLevel() {
		// Last level means the current index is at or past the final index of the level list. With
		// 10 levels, index 9 or more returns true and index 8 returns false.
		return GameController.current_level >= ListLevel.listLevel.levels.c - 1;
	}

	/**
	 * Sets the stars and plays their pop-in animation with a sound per earned star.
	 *
	 * @param countStars
	 */
	public LevelWinUI setStars(int countStars) {

		// Textures are assigned first, so that each star already shows filled or black before it
		// pops in.
		setStarsForGroup(stars_group, countStars);

		int i = 0;

		while (i < stars_group.getChildren().c) {
			b_2 star = stars_group.getChild(i);
			star.setScale(0);


			// Only earned stars get a sound name, clear_star1.mp3 to clear_star3.mp3 for the first
			// three. Unearned stars get an empty name and still animate without sound.
			final String sound = ((i + 1) <= countStars) ? "clear_star" + (i + 1) + ".mp3" : "";
			// Each star starts at scale 0 and pops in after 1 + 0.5·i seconds, so the delays are
			// 1s, 1.5s and 2s. It grows to scale 3 over 0.5s.
			star.addAction(a.E(a.g(1 + i * 0.5f),
					a.A(() -> {
						if (!sound.equals("")) GSound.playEffect(sound);
						Debug.Log("sound",sound);
					}), a.C(3, 3, 0.5f, e.c.a.x.e_2.O)));

			i++;
		}
		return this;
	}

}
