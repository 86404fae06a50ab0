// Stand-in for libGDX scene2d MoveToAction (not named by the project): moves the target's aligned point to (x, y).
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;

public class MoveToAction extends TemporalAction {
    private float startX, startY;
    private final float endX, endY;
    private final int alignment;

    public MoveToAction(float x, float y, int alignment, float duration, Interpolation interpolation) {
        super(duration, interpolation);
        endX = x;
        endY = y;
        this.alignment = alignment;
    }

    @Override
    protected void begin() {
        startX = target.getX(alignment);
        startY = target.getY(alignment);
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
        target.setPosition(x, y, alignment);
    }
}
