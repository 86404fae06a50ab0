// Stand-in for libGDX scene2d ColorAction (not named by the project): changes the target color to another.
package e.c.a.z.a.j;

import e.c.a.x.e_2;

public class ColorAction extends TemporalAction {
    private float startR, startG, startB, startA;
    private final e.c.a.v.b_2 end;
    private e.c.a.v.b_2 color;

    public ColorAction(e.c.a.v.b_2 end, float duration, e_2 interpolation) {
        super(duration, interpolation);
        this.end = new e.c.a.v.b_2(end);
    }

    @Override
    protected void begin() {
        if (color == null) color = target.getColor();
        startR = color.J;
        startG = color.K;
        startB = color.L;
        startA = color.M;
    }

    @Override
    protected void update(float percent) {
        if (percent == 0) color.set(startR, startG, startB, startA);
        else if (percent == 1) color.set(end);
        else color.set(startR + (end.J - startR) * percent, startG + (end.K - startG) * percent,
                    startB + (end.L - startB) * percent, startA + (end.M - startA) * percent);
    }

    @Override
    public void reset() {
        super.reset();
        color = null;
    }
}
