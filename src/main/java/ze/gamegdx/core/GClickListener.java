/*
 * Base click listener that reacts only to pointer 0, the first finger or the mouse, and tracks in
 * canClick whether that pointer is over the actor. Its clicked handler does nothing, so subclasses
 * can safely call super.clicked.
 */
package ze.gamegdx.core;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class GClickListener extends ClickListener {

	public boolean canClick = false;

	@Override
	public void clicked(InputEvent event, float x, float y) {

	}

	@Override
	public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
		if (pointer != 0) {
			return;
		}
		// Cleared on exit, so this holds only while pointer 0 hovers the actor.
		canClick = true;
		super.enter(event, x, y, pointer, fromActor);
	}

	@Override
	public void exit(InputEvent event, float x, float y, int pointer, Actor fromActor) {
		if (pointer != 0) {
			return;
		}
		canClick = false;
		super.exit(event, x, y, pointer, fromActor);
	}

	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		if (pointer != 0) {
			// Returning false leaves the touch unclaimed, so other pointers' drag and up events
			// never reach this listener.
			return false;
		}
		return super.touchDown(event, x, y, pointer, button);
	}

	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		if (pointer != 0) {
			return;
		}
		super.touchUp(event, x, y, pointer, button);


	}
}
