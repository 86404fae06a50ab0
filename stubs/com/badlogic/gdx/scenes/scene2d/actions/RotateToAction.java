// Stand-in for libGDX scene2d RotateToAction (not named by the project): turns the target to a rotation.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;

public class RotateToAction extends TemporalAction {
    private float start;
    private final float end;

    public RotateToAction(float rotation, float duration, Interpolation interpolation) {
        super(duration, interpolation);
        end = rotation;
    }

    @Override
    protected void begin() {
        start = target.getRotation();
    }

    @Override
    protected void update(float percent) {
        float rotation;
        if (percent == 0) rotation = start;
        else if (percent == 1) rotation = end;
        else rotation = start + (end - start) * percent;
        target.setRotation(rotation);
    }
}
