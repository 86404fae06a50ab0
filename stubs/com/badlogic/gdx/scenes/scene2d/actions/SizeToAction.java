// Stand-in for libGDX scene2d SizeToAction (not named by the project): resizes the target to (width, height).
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;

public class SizeToAction extends TemporalAction {
    private float startWidth, startHeight;
    private final float endWidth, endHeight;

    public SizeToAction(float width, float height, float duration, Interpolation interpolation) {
        super(duration, interpolation);
        endWidth = width;
        endHeight = height;
    }

    @Override
    protected void begin() {
        startWidth = target.getWidth();
        startHeight = target.getHeight();
    }

    @Override
    protected void update(float percent) {
        float width, height;
        if (percent == 0) {
            width = startWidth;
            height = startHeight;
        } else if (percent == 1) {
            width = endWidth;
            height = endHeight;
        } else {
            width = startWidth + (endWidth - startWidth) * percent;
            height = startHeight + (endHeight - startHeight) * percent;
        }
        target.setSize(width, height);
    }
}
