// Stand-in for libGDX scene2d AlphaAction (not named by the project): changes the target color's alpha.
package e.c.a.z.a.j;

import e.c.a.x.e_2;

public class AlphaAction extends TemporalAction {
    private float start;
    private final float end;
    private e.c.a.v.b_2 color;

    public AlphaAction(float end, float duration, e_2 interpolation) {
        super(duration, interpolation);
        this.end = end;
    }

    @Override
    protected void begin() {
        if (color == null) color = target.getColor();
        start = color.M;
    }

    @Override
    protected void update(float percent) {
        if (percent == 0) color.M = start;
        else if (percent == 1) color.M = end;
        else color.M = start + (end - start) * percent;
    }

    @Override
    public void reset() {
        super.reset();
        color = null;
    }
}
