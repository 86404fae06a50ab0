// Stand-in for libGDX scene2d DelayAction (not named by the project): waits, then runs its action (if any).
package com.badlogic.gdx.scenes.scene2d.actions;

public class DelayAction extends DelegateAction {
    private float duration, time;

    public DelayAction(float duration) {
        this.duration = duration;
    }

    @Override
    protected boolean delegate(float delta) {
        if (time < duration) {
            time += delta;
            if (time < duration) return false;
            delta = time - duration;
        }
        if (action == null) return true;
        return action.act(delta);
    }

    public void finish() {
        time = duration;
    }

    @Override
    public void restart() {
        super.restart();
        time = 0;
    }
}
