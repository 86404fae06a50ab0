package ze.gamelogic.other;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Helpers for running code on a scene2d actor's own timeline.
 */
public class GDX {
    /**
     * Runs r on the actor's timeline after the given seconds, so it runs on a later frame of the
     * render thread, and never if the actor stops acting.
     */
    public static void delay(Actor actor, float seconds, Runnable r) {
        // The run is nested inside the delay, so r starts only after the delay ends. With seconds
        // 0 it still waits for the actor's next act, not this call.
        actor.addAction(Actions.delay(seconds, Actions.run(r)));
    }
}
