// Stand-in for libGDX scene2d MoveByAction (not named by the project): moves the target by an amount.
package e.c.a.z.a.j;

import e.c.a.x.e_2;

public class MoveByAction extends RelativeTemporalAction {
    private final float amountX, amountY;

    public MoveByAction(float amountX, float amountY, float duration, e_2 interpolation) {
        setDuration(duration);
        setInterpolation(interpolation);
        this.amountX = amountX;
        this.amountY = amountY;
    }

    @Override
    protected void updateRelative(float percentDelta) {
        target.moveBy(amountX * percentDelta, amountY * percentDelta);
    }
}
