// Stand-in for libGDX scene2d RepeatAction (not named by the project): runs its action a number of
// times, or forever (FOREVER).
package com.badlogic.gdx.scenes.scene2d.actions;

public class RepeatAction extends DelegateAction {
    public static final int FOREVER = -1;

    private final int repeatCount;
    private int executedCount;
    private boolean finished;

    public RepeatAction(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    @Override
    protected boolean delegate(float delta) {
        if (executedCount == repeatCount) return true;
        if (action.act(delta)) {
            if (finished) return true;
            if (repeatCount > 0) executedCount++;
            if (executedCount == repeatCount) return true;
            if (action != null) action.restart();
        }
        return false;
    }

    /** Makes the action finish once its current run completes. */
    public void finish() {
        finished = true;
    }

    @Override
    public void restart() {
        super.restart();
        executedCount = 0;
        finished = false;
    }
}
