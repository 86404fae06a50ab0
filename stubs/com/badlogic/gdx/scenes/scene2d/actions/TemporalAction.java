// Stand-in for libGDX scene2d TemporalAction (not named by the project): runs over a duration, feeding
// update() the interpolated percent of the time passed.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * This class has no reset override, so the interpolation and the reverse flag stay set after
 * reset, unlike libGDX, where reset sets them back to null and false.
 */
public abstract class TemporalAction extends Action {
    private float duration, time;
    private Interpolation interpolation;
    private boolean reverse, began, complete;

    public TemporalAction() {
    }

    public TemporalAction(float duration, Interpolation interpolation) {
        this.duration = duration;
        this.interpolation = interpolation;
    }

    @Override
    public boolean act(float delta) {
        if (complete) return true;
        if (!began) {
            begin();
            began = true;
        }
        time += delta;
        complete = time >= duration;
        float percent = complete ? 1 : time / duration;
        if (interpolation != null) percent = interpolation.apply(percent);
        update(reverse ? 1 - percent : percent);
        if (complete) end();
        return complete;
    }

    protected void begin() {
    }

    protected void end() {
    }

    /** Called each act with the interpolated percent, 0..1. */
    protected abstract void update(float percent);

    public void finish() {
        time = duration;
    }

    @Override
    public void restart() {
        time = 0;
        began = false;
        complete = false;
    }

    public float getTime() {
        return time;
    }

    public float getDuration() {
        return duration;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public Interpolation getInterpolation() {
        return interpolation;
    }

    public void setInterpolation(Interpolation interpolation) {
        this.interpolation = interpolation;
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }
}
