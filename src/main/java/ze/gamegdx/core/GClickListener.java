package ze.gamegdx.core;

import e.c.a.z.a.b_2;
import e.c.a.z.a.f_2;
import e.c.a.z.a.l.d_2;

/**
 * Click listener that reacts only to the first pointer; other touches are ignored so multitouch
 * cannot trigger or cancel it.
 */
public class GClickListener extends d_2 {

	/**
	 * True while the primary pointer is over the actor, cleared when it leaves.
	 */
	public boolean canClick = false;

	@Override
	public void clicked(f_2 event, float x, float y) {

	}

	@Override
	public void enter(f_2 event, float x, float y, int pointer, b_2 fromActor) {
		if (pointer != 0) {
			return;
		}
		canClick = true;
		super.enter(event, x, y, pointer, fromActor);
	}

	@Override
	public void exit(f_2 event, float x, float y, int pointer, b_2 fromActor) {
		if (pointer != 0) {
			return;
		}
		canClick = false;
		super.exit(event, x, y, pointer, fromActor);
	}

	public boolean touchDown(f_2 event, float x, float y, int pointer, int button) {
		if (pointer != 0) {
			// Returning false for other pointers means this listener does not claim those touches.
			return false;
		}
		return super.touchDown(event, x, y, pointer, button);
	}

	public void touchUp(f_2 event, float x, float y, int pointer, int button) {
		if (pointer != 0) {
			return;
		}
		super.touchUp(event, x, y, pointer, button);


	}
}
