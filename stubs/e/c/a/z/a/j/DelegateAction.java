// Stand-in for libGDX scene2d DelegateAction (not named by the project): wraps another action.
package e.c.a.z.a.j;

import e.c.a.z.a.b_2;

public abstract class DelegateAction extends e.c.a.z.a.a {
    protected e.c.a.z.a.a action;

    public void setAction(e.c.a.z.a.a action) {
        this.action = action;
    }

    public e.c.a.z.a.a getAction() {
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
    public void setActor(b_2 actor) {
        if (action != null) action.setActor(actor);
        super.setActor(actor);
    }

    @Override
    public void setTarget(b_2 target) {
        if (action != null) action.setTarget(target);
        super.setTarget(target);
    }
}
