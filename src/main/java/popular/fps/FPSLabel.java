package popular.fps;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import ze.gamegdx.core.GActor;
import ze.gamegdx.core.GScreen;
import ze.gamegdx.util.Util;
import ze.gamelogic.mvc.view.MyGroupView;

/**
 * Builds an FPS readout on construction: a red label with a font loaded from font/font_white.fnt,
 * placed on the stage, whose attached action rewrites the text with the current frame rate each
 * time the stage acts.
 */
public class FPSLabel extends MyGroupView
{
	public FPSLabel() {
		// create fps
		Label fps_label = GActor.label("", new BitmapFont(Util.getFile("font/font_white.fnt"))).get();
		// The label goes onto the stage, not into this group, so removing the FPSLabel leaves the
		// readout in place.
		GScreen.getStage().addActor(fps_label);
		fps_label.setColor(Color.RED);
		fps_label.setAlignment(16);
		fps_label.setPosition(GScreen.getStageWidth() / 2 - 15, GScreen.getStageHeight() / 2 - 25, 18);

		// set fps
		fps_label.addAction(new Action() {

			@Override
			public boolean act(float delta) {
				int fps = Gdx.graphics.getFramesPerSecond();
				fps_label.setText("FPS: " + fps);
				// Returning false keeps the action attached forever, so the text refreshes on
				// every act.
				return false;
			}
		});
	}
}
