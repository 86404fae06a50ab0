// Stand-in for libGDX scene2d ColorAction (not named by the project): changes the target color to another.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;

public class ColorAction extends TemporalAction {
    private float startR, startG, startB, startA;
    private final Color end;
    private Color color;

    public ColorAction(Color end, float duration, Interpolation interpolation) {
        super(duration, interpolation);
        this.end = new Color(end);
    }

    @Override
    protected void begin() {
        if (color == null) color = target.getColor();
        startR = color.r;
        startG = color.g;
        startB = color.b;
        startA = color.a;
    }

    @Override
    protected void update(float percent) {
        if (percent == 0) color.set(startR, startG, startB, startA);
        else if (percent == 1) color.set(end);
        else color.set(startR + (end.r - startR) * percent, startG + (end.g - startG) * percent,
                    startB + (end.b - startB) * percent, startA + (end.a - startA) * percent);
    }

    @Override
    public void reset() {
        super.reset();
        color = null;
    }
}
