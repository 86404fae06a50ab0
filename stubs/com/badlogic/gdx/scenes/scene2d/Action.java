// Stand-in for libGDX scene2d Action: advanced by its actor's act(); act(delta) returns true once the action is
// finished.
package com.badlogic.gdx.scenes.scene2d;

public abstract class Action {
    /** The actor the action is attached to. */
    protected Actor actor;
    /** The actor the action changes (usually the same actor). */
    protected Actor target;

    public abstract boolean act(float delta);

    /** Sets the state so that the action can run again from the start. */
    public void restart() {
    }

    /** Attaching also sets the target when none was set; null detaches. */
    public void setActor(Actor actor) {
        // Detaching frees no pool here, unlike libGDX.
        this.actor = actor;
        if (target == null) setTarget(actor);
    }

    public Actor getActor() {
        return actor;
    }

    public void setTarget(Actor target) {
        this.target = target;
    }

    public Actor getTarget() {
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
