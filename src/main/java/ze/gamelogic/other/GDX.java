package ze.gamelogic.other;

import e.c.a.z.a.b_2;
import e.c.a.z.a.j.a;

public class GDX {
    /**
     * Runs r on the actor's timeline after the given seconds, so it runs on a later frame of the
     * render thread, and never if the actor stops acting.
     */
    public static void delay(b_2 actor, float seconds, Runnable r) {
        actor.addAction(a.h(seconds, a.A(r)));
    }
}
