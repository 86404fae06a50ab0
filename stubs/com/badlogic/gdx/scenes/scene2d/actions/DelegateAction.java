// Stand-in for libGDX scene2d DelegateAction (not named by the project): wraps another action.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * This class has no reset override, so the wrapped action stays set after reset, unlike libGDX,
 * where reset clears it to null.
 */
public abstract class DelegateAction extends Action {
    protected Action action;

    public void setAction(Action action) {
        this.action = action;
    }

    public Action getAction() {
        return action;
    }

    protected abstract boolean delegate(float delta);

    @Override
    public final boolean act(float delta) {
        return delegate(delta);
    }

    @Override
    public void restart() {
        if (action != null) action.restart();
    }

    @Override
    public void setActor(Actor actor) {
        if (action != null) action.setActor(actor);
        super.setActor(actor);
    }

    @Override
    public void setTarget(Actor target) {
        if (action != null) action.setTarget(target);
        super.setTarget(target);
    }
}
