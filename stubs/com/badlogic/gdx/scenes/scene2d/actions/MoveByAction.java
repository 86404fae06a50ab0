// Stand-in for libGDX scene2d MoveByAction (not named by the project): moves the target by an amount.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;

public class MoveByAction extends RelativeTemporalAction {
    private final float amountX, amountY;

    public MoveByAction(float amountX, float amountY, float duration, Interpolation interpolation) {
        setDuration(duration);
        setInterpolation(interpolation);
        this.amountX = amountX;
        this.amountY = amountY;
    }

    @Override
    protected void updateRelative(float percentDelta) {
        target.moveBy(amountX * percentDelta, amountY * percentDelta);
    }
}
