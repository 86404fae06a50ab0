/*
 * Shows a LOADING label whose trailing dots cycle from none to three, changing every 0.3 seconds.
 * One static instance is kept: showLoading removes any previous one, shows a new one, and
 * schedules hideLoading on the stage two seconds later.
 */
package ze.gamelogic.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import ze.gamegdx.core.GActor;
import ze.gamegdx.core.GScreen;
import ze.gamegdx.gui.UIGroup;

public class LoadingUI extends UIGroup {

	public static LoadingUI instance;

	public Label loading_label;

	public LoadingUI() {
		super();
		initRes();
		initUI();
	}

	private void initRes() {

	}

	private void initUI() {
		loading_label = (Label) GActor.label("LOADING...", "font_white").get();
		groupUI.addActor(loading_label);
		loading_label.setPosition(0, 0, 1);
		// Alignment 8 is left, so the label text stays anchored while the dots change its length.
		loading_label.setAlignment(8);
	}

	public float time = 0, duration = 0.3f;
	public int count_loading = 0;

	@Override
	public void act(float delta) {
		super.act(delta);

		time += Gdx.graphics.getDeltaTime();

		if (time > duration) {
			time = 0;
			// The counter cycles 1, 2, 3, 0; after 3 it wraps to 0 and the label reads LOADING
			// with no dots.
			count_loading = (++count_loading) % 4;

			String str = "";

			for (int i = 0; i < count_loading; i++)
				str = str + ".";

			loading_label.setText("LOADING" + str);
		}
	}

	public static void hideLoading() {
		if(instance != null) instance.hide();
	}

	public static void showLoading() {

		if (instance != null) {
			instance.remove();
		}

		instance = new LoadingUI();
		instance.show();

		// The delayed hide is queued on the stage, not on this actor, so it still runs after the
		// panel is removed. It hides whatever instance exists at that moment.
		GScreen.getStage().addAction(Actions.delay(2f, Actions.run(() -> hideLoading())));
	}
}
