// Stand-in for libGDX scene2d ScaleByAction (not named by the project): scales the target by an amount.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;

public class ScaleByAction extends RelativeTemporalAction {
    private final float amountX, amountY;

    public ScaleByAction(float amountX, float amountY, float duration, Interpolation interpolation) {
        setDuration(duration);
        setInterpolation(interpolation);
        this.amountX = amountX;
        this.amountY = amountY;
    }

    @Override
    protected void updateRelative(float percentDelta) {
        target.scaleBy(amountX * percentDelta, amountY * percentDelta);
    }
}
