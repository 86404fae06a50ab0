// Stand-in for libGDX scene2d ScaleByAction (not named by the project): scales the target by an amount.
package e.c.a.z.a.j;

import e.c.a.x.e_2;

public class ScaleByAction extends RelativeTemporalAction {
    private final float amountX, amountY;

    public ScaleByAction(float amountX, float amountY, float duration, e_2 interpolation) {
        setDuration(duration);
        setInterpolation(interpolation);
        this.amountX = amountX;
        this.amountY = amountY;
    }

    @Override
    protected void updateRelative(float percentDelta) {
        target.scaleBy(amountX * percentDelta, amountY * percentDelta);
    }
}
