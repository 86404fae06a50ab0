// Stand-in for libGDX scene2d RotateByAction (not named by the project): turns the target by an amount.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;

public class RotateByAction extends RelativeTemporalAction {
    private final float amount;

    public RotateByAction(float amount, float duration, Interpolation interpolation) {
        setDuration(duration);
        setInterpolation(interpolation);
        this.amount = amount;
    }

    @Override
    protected void updateRelative(float percentDelta) {
        target.rotateBy(amount * percentDelta);
    }
}
