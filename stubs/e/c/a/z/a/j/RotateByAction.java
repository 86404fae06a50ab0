// Stand-in for libGDX scene2d RotateByAction (not named by the project): turns the target by an amount.
package e.c.a.z.a.j;

import e.c.a.x.e_2;

public class RotateByAction extends RelativeTemporalAction {
    private final float amount;

    public RotateByAction(float amount, float duration, e_2 interpolation) {
        setDuration(duration);
        setInterpolation(interpolation);
        this.amount = amount;
    }

    @Override
    protected void updateRelative(float percentDelta) {
        target.rotateBy(amount * percentDelta);
    }
}
