// Stand-in for libGDX scene2d Action (obfuscated name e.c.a.z.a.a): advanced by its actor's act();
// act(delta) returns true once the action is finished.
package e.c.a.z.a;

public abstract class a {
    /** The actor the action is attached to. */
    protected b_2 actor;
    /** The actor the action changes (usually the same actor). */
    protected b_2 target;

    public abstract boolean act(float delta);

    /** Sets the state so that the action can run again from the start. */
    public void restart() {
    }

    /** Attaching also sets the target when none was set; null detaches. */
    public void setActor(b_2 actor) {
        this.actor = actor;
        if (target == null) setTarget(actor);
    }

    public b_2 getActor() {
        return actor;
    }

    public void setTarget(b_2 target) {
        this.target = target;
    }

    public b_2 getTarget() {
        return target;
    }

    public void reset() {
        actor = null;
        target = null;
        restart();
    }

    @Override
    public String toString() {
        String name = getClass().getSimpleName();
        return name.isEmpty() ? getClass().getName() : name;
    }
}
