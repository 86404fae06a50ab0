// Stand-in for libGDX scene2d SizeByAction (not named by the project): resizes the target by an amount.
package e.c.a.z.a.j;

import e.c.a.x.e_2;

public class SizeByAction extends RelativeTemporalAction {
    private final float amountWidth, amountHeight;

    public SizeByAction(float amountWidth, float amountHeight, float duration, e_2 interpolation) {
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
