// Stand-in for libGDX scene2d AlphaAction (not named by the project): changes the target color's alpha.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;

public class AlphaAction extends TemporalAction {
    private float start;
    private final float end;
    private Color color;

    public AlphaAction(float end, float duration, Interpolation interpolation) {
        super(duration, interpolation);
        this.end = end;
    }

    @Override
    protected void begin() {
        if (color == null) color = target.getColor();
        start = color.a;
    }

    @Override
    protected void update(float percent) {
        if (percent == 0) color.a = start;
        else if (percent == 1) color.a = end;
        else color.a = start + (end - start) * percent;
    }

    @Override
    public void reset() {
        super.reset();
        color = null;
    }
}
