/*
 * Builds the level-complete panel: a title image, replay, next and menu buttons, a row of three
 * star images and an endless fireworks loop. At construction it checks once whether the current
 * level is the last in the level list, and then shows either the next button or the menu button
 * with a coming-soon label. The caller then calls setStars to swap the star textures and animate
 * them in. The click listeners start a new round through GameController, advance the level first,
 * or return to the start screen, and each one switches platform ads.
 */
package ze.gamelogic.ui;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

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

	public Image next_image;
	public Label end_label;

	private Group stars_group;

	public LevelWinUI() {
		super();
		initUI();

		// Makes the inherited overlay fully transparent, so no dimming shows behind this panel.
		overlay.addAction(Actions.alpha(0.0f));

		// The banner is shown when the panel is built, and the replay and next clicks hide it
		// again; the menu click leaves it as it is.
		GMain.getPlatform().ShowBanner(true);
	}

	private void initUI() {

		// Root group centred on the panel origin (align 1 is centre), and every widget below is
		// placed relative to it.
		Group groupUI1 = (Group) GActor.group().parent(this).pos(0, 0, 1).transform(false).get();

		Image win = (Image) GActor.img("win").parent(groupUI1).pos(0, 146, 1).get();

		// BUTTON REPLAY
		Group btnGroupReplay = (Group) GActor.group().parent(groupUI1).size(166,83).pos(0, -38, 1)
				.effBtn().transform(false).get();

		// Centres the image in the 166x83 button group; 166 / 2 is integer division and gives 83.
		Image btnReplayImage = (Image) GActor.img("btnBlank").parent(btnGroupReplay).pos(166 / 2, 83 / 2f, 1).get();
		Actor btnReplayLabel = GActor.label("Replay", "font_white").alignLabel(1).parent(btnGroupReplay).size(245,83).fontScl(1.2f)
				.fitLabel(1.2f).language("").pos(166 / 2, 83 / 2f, 1).get();
		Language.addActor(btnReplayLabel, "REPLAY");

		// BUTTON NEXT
		Group btnGroupNext = (Group) GActor.group().parent(groupUI1).size(166, 83).pos(0, -180, 1)
				.effBtn().transform(false).get();
		// Only the next button's image is kept in a field; the other button images stay local.
		next_image = (Image) GActor.img("btnBlank").parent(btnGroupNext).pos(166 / 2, 83 / 2f, 1).get();
		Actor btnNextLabel = GActor.label("Next", "font_white").alignLabel(1).parent(btnGroupNext).size(245,83)
				.fontScl(1.2f).fitLabel(1.2f).language("").pos(166 / 2, 83 / 2f, 1).get();
		Language.addActor(btnNextLabel, "NEXT");

		// BUTTON MENU
		Group btnGroupMenu = (Group) GActor.group().parent(groupUI1).size(166, 83).pos(0, -184, 1)
				.effBtn().transform(false).get();
		Image btnMenuImage = (Image) GActor.img("btnBlank").parent(btnGroupMenu).pos(166 / 2, 83 / 2f, 1).get();
		Actor btnMenuLabel = GActor.label("Menu", "font_white").alignLabel(1).parent(btnGroupMenu).size(245,83).fontScl(1.2f)
				.fitLabel(1.2f).language("").pos(166 / 2, 83 / 2f, 1).get();
		Language.addActor(btnMenuLabel, "MENU");

		// STARS
		Group starGroup = (Group) GActor.group().parent(groupUI1).size(100,100).pos(0, 282, 1)
				.transform(false).get();

		// The order these three stars are added sets their child index, which setStarsForGroup
		// uses to fill them left to right. They start at 3x scale, and setStars resets them to 0
		// and animates them back to 3.
		Image star1 = (Image) GActor.img("star").parent(starGroup).size(43,42).scl(3f, 3f).pos(-102, 52, 1)
				.get();
		Image star2 = (Image) GActor.img("star").parent(starGroup).size(43,42).scl(3f, 3f).pos(50, 113, 1)
				.get();

		Image star3 = (Image) GActor.img("star").parent(starGroup).size(43,42).scl(3f, 3f).pos(205, 52, 1)
				.get();

		Actor labelComingSoon = (Label) GActor.label("New levels is coming soon!", "font_white")
				.alignLabel(1).parent(groupUI1).size(160,30).fontScl(0.92f).language("")
				.pos(0, 57, 1).get();

		// Replay starts a new round in the current gameMode without changing the level index.
		btnGroupReplay.addListener(new GClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);

				GameController.instance.newRound(GameController.gameMode);

				hide();
				GMain.getPlatform().ShowFullscreen();
				GMain.getPlatform().ShowBanner(false);
			}
		});

		btnGroupNext.addListener(new GClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);

				// nextLevel runs before newRound, so any level change it makes is in place when
				// the round starts.
				GameController.nextLevel();
				GameController.instance.newRound(GameController.gameMode);
				hide();
				GMain.getPlatform().ShowFullscreen();

				GMain.getPlatform().ShowBanner(false);
			}
		});

		btnGroupMenu.addListener(new GClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);

				hide();
				// Menu removes the gameplay view and clears screen UI before opening a fresh
				// StartUI.
				GamePlayView.instance.remove();
				GScreen.clearUI();
				GMain.getPlatform().ShowFullscreen();
				new StartUI().show();
			}
		});

		// Evaluated only once here, so the button visibility does not follow later changes to the
		// level index.
		boolean isLastLevel = checkEndLevel();

		btnGroupMenu.setVisible(isLastLevel);
		labelComingSoon.setVisible(isLastLevel);

		btnGroupNext.setVisible(!isLastLevel);
		stars_group = starGroup;

		// Spawns a fireworks particle every 0.5 s at a random offset, x in -200..200 and y in
		// -300..300, for as long as this panel acts.
		addAction(
				Actions.forever(Actions.sequence(Actions.run(() -> GActor.particle("fireworks1").parent(this).pos(MathUtils.random(-200, 200), MathUtils.random(-300, 300))),
						Actions.delay(0.5f))));
	}

	/**
	 * Shows a filled star for the first countStars children and a black star for the rest.
	 */
	public static void setStarsForGroup(Group starGroup, int countStars) {

		// The ++i inside the call both advances the loop and gives a 1-based position. With 3
		// children and countStars 2: child 0 gives 1 and star, child 1 gives 2 and star, child 2
		// gives 3 > 2 and star black. A count of 0 gives all black, and a count above the child
		// count gives all filled. Each child must be an Image.
		int i = 0;
		while (i < starGroup.getChildren().size) {
			GUI.setDrawableNotChangePosition((Image) starGroup.getChild(i),
					LoaderImp.getTextureRegion((++i > countStars) ? "star black" : "star"));
		}

	}

	public boolean checkEndLevel() {
		// Last level means the current index is at or past the final index of the level list. With
		// 10 levels, index 9 or more returns true and index 8 returns false.
		return GameController.current_level >= ListLevel.listLevel.levels.size - 1;
	}

	/**
	 * Sets the stars and plays their pop-in animation with a sound per earned star.
	 *
	 * @param countStars
	 */
	public LevelWinUI setStars(int countStars) {

		// Textures are set first, so earned and unearned stars both animate, but only earned ones
		// play a sound.
		setStarsForGroup(stars_group, countStars);

		int i = 0;

		while (i < stars_group.getChildren().size) {
			Actor star = stars_group.getChild(i);
			star.setScale(0);


			// Earned stars get sounds clear_star1.mp3, clear_star2.mp3 and so on by position;
			// unearned ones get an empty name, which the run step skips.
			final String sound = ((i + 1) <= countStars) ? "clear_star" + (i + 1) + ".mp3" : "";
			// Delays are 1 s, 1.5 s and 2 s for the three stars. Each then scales from 0 back to 3
			// over 0.5 s with a swingOut overshoot.
			star.addAction(Actions.sequence(Actions.delay(1 + i * 0.5f),
					Actions.run(() -> {
						if (!sound.equals("")) GSound.playEffect(sound);
						Debug.Log("sound",sound);
					}), Actions.scaleTo(3, 3, 0.5f, Interpolation.swingOut)));

			i++;
		}
		// Returns this so the call can be chained after construction.
		return this;
	}

}
