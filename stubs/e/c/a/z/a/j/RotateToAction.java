// Stand-in for libGDX scene2d RotateToAction (not named by the project): turns the target to a rotation.
package e.c.a.z.a.j;

import e.c.a.x.e_2;

public class RotateToAction extends TemporalAction {
    private float start;
    private final float end;

    public RotateToAction(float rotation, float duration, e_2 interpolation) {
        super(duration, interpolation);
        end = rotation;
    }

    @Override
    protected void begin() {
        start = target.getRotation();
    }

    @Override
    protected void update(float percent) {
        float rotation;
        if (percent == 0) rotation = start;
        else if (percent == 1) rotation = end;
        else rotation = start + (end - start) * percent;
        target.setRotation(rotation);
    }
}
