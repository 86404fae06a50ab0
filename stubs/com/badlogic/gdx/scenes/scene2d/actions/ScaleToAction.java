// Stand-in for libGDX scene2d ScaleToAction (not named by the project): scales the target to (x, y).
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;

public class ScaleToAction extends TemporalAction {
    private float startX, startY;
    private final float endX, endY;

    public ScaleToAction(float x, float y, float duration, Interpolation interpolation) {
        super(duration, interpolation);
        endX = x;
        endY = y;
    }

    @Override
    protected void begin() {
        startX = target.getScaleX();
        startY = target.getScaleY();
    }

    @Override
    protected void update(float percent) {
        float x, y;
        if (percent == 0) {
            x = startX;
            y = startY;
        } else if (percent == 1) {
            x = endX;
            y = endY;
        } else {
            x = startX + (endX - startX) * percent;
            y = startY + (endY - startY) * percent;
        }
        target.setScale(x, y);
    }
}
