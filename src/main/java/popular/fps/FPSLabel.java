package popular.fps;

import e.c.a.i_2;
import e.c.a.v.s.b_2;
import e.c.a.z.a.a;
import e.c.a.z.a.k.g_2;

import ze.gamegdx.core.GActor;
import ze.gamegdx.core.GScreen;
import ze.gamegdx.util.Util;
import ze.gamelogic.mvc.view.MyGroupView;

public class FPSLabel extends MyGroupView
{
	public FPSLabel() {
		// create fps
		g_2 fps_label = GActor.label("", new b_2(Util.getFile("font/font_white.fnt"))).get();
		// Added straight to the stage, not to this group.
		GScreen.getStage().R(fps_label);
		fps_label.setColor(e.c.a.v.b_2.A);
		fps_label.setAlignment(16);
		fps_label.setPosition(GScreen.getStageWidth() / 2 - 15, GScreen.getStageHeight() / 2 - 25, 18);

		// set fps
		fps_label.addAction(new a() {

			@Override
			public boolean act(float delta) {
				int fps = i_2.b.d();
				fps_label.setText("FPS: " + fps);
				// Returns false every call so the action is never finished and the text refreshes
				// on each act.
				return false;
			}
		});
	}
}
