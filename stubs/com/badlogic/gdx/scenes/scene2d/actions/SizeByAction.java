// Stand-in for libGDX scene2d SizeByAction (not named by the project): resizes the target by an amount.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;

public class SizeByAction extends RelativeTemporalAction {
    private final float amountWidth, amountHeight;

    public SizeByAction(float amountWidth, float amountHeight, float duration, Interpolation interpolation) {
        setDuration(duration);
        setInterpolation(interpolation);
        this.amountWidth = amountWidth;
        this.amountHeight = amountHeight;
    }

    @Override
    protected void updateRelative(float percentDelta) {
        target.sizeBy(amountWidth * percentDelta, amountHeight * percentDelta);
    }
}
