// Stand-in for libGDX scene2d Actions (obfuscated name e.c.a.z.a.j.a): static factories for the actions
// the project uses; letters follow libGDX's method names in alphabetical order.
package e.c.a.z.a.j;

import e.c.a.x.e_2;

public class a {
    /** run(Runnable) */
    public static e.c.a.z.a.a A(Runnable runnable) {
        return new RunnableAction(runnable);
    }

    /** alpha(a) */
    public static e.c.a.z.a.a b(float alpha) {
        return d(alpha, 0, null);
    }

    /** scaleBy(x, y, duration, interpolation) */
    public static e.c.a.z.a.a B(float amountX, float amountY, float duration, e_2 interpolation) {
        return new ScaleByAction(amountX, amountY, duration, interpolation);
    }

    /** alpha(a, duration) */
    public static e.c.a.z.a.a c(float alpha, float duration) {
        return d(alpha, duration, null);
    }

    /** scaleTo(x, y, duration, interpolation) */
    public static e.c.a.z.a.a C(float x, float y, float duration, e_2 interpolation) {
        return new ScaleToAction(x, y, duration, interpolation);
    }

    /** sequence(a1, a2) */
    public static q D(e.c.a.z.a.a action1, e.c.a.z.a.a action2) {
        return new q(action1, action2);
    }

    /** alpha(a, duration, interpolation) */
    public static e.c.a.z.a.a d(float alpha, float duration, e_2 interpolation) {
        return new AlphaAction(alpha, duration, interpolation);
    }

    /** color(Color, duration) */
    public static e.c.a.z.a.a e(e.c.a.v.b_2 color, float duration) {
        return new ColorAction(color, duration, null);
    }

    /** sequence(a1, a2, a3) */
    public static q E(e.c.a.z.a.a action1, e.c.a.z.a.a action2, e.c.a.z.a.a action3) {
        return new q(action1, action2, action3);
    }

    /** sequence(a1, a2, a3, a4) */
    public static q F(e.c.a.z.a.a action1, e.c.a.z.a.a action2, e.c.a.z.a.a action3, e.c.a.z.a.a action4) {
        return new q(action1, action2, action3, action4);
    }

    /** show() */
    public static e.c.a.z.a.a G() {
        return new VisibleAction(true);
    }

    /** delay(duration) */
    public static e.c.a.z.a.a g(float duration) {
        return new DelayAction(duration);
    }

    /** delay(duration, action) */
    public static e.c.a.z.a.a h(float duration, e.c.a.z.a.a delayedAction) {
        DelayAction action = new DelayAction(duration);
        action.setAction(delayedAction);
        return action;
    }

    /** sizeBy(width, height, duration, interpolation) */
    public static e.c.a.z.a.a H(float amountWidth, float amountHeight, float duration, e_2 interpolation) {
        return new SizeByAction(amountWidth, amountHeight, duration, interpolation);
    }

    /** fadeIn(duration) */
    public static e.c.a.z.a.a i(float duration) {
        return d(1, duration, null);
    }

    /** sizeTo(width, height, duration, interpolation) */
    public static e.c.a.z.a.a I(float width, float height, float duration, e_2 interpolation) {
        return new SizeToAction(width, height, duration, interpolation);
    }

    /** fadeIn(duration, interpolation) */
    public static e.c.a.z.a.a j(float duration, e_2 interpolation) {
        return d(1, duration, interpolation);
    }

    /** fadeOut(duration) */
    public static e.c.a.z.a.a k(float duration) {
        return d(0, duration, null);
    }

    /** fadeOut(duration, interpolation) */
    public static e.c.a.z.a.a l(float duration, e_2 interpolation) {
        return d(0, duration, interpolation);
    }

    /** forever(action) */
    public static e.c.a.z.a.a m(e.c.a.z.a.a repeatedAction) {
        return v(RepeatAction.FOREVER, repeatedAction);
    }

    /** hide() */
    public static e.c.a.z.a.a n() {
        return new VisibleAction(false);
    }

    /** moveBy(x, y, duration) */
    public static e.c.a.z.a.a o(float amountX, float amountY, float duration) {
        return p(amountX, amountY, duration, null);
    }

    /** moveBy(x, y, duration, interpolation) */
    public static e.c.a.z.a.a p(float amountX, float amountY, float duration, e_2 interpolation) {
        return new MoveByAction(amountX, amountY, duration, interpolation);
    }

    /** moveTo(x, y, duration): the bottom left corner moves to (x, y). */
    public static e.c.a.z.a.a q(float x, float y, float duration) {
        return new MoveToAction(x, y, 12, duration, null);
    }

    /** moveToAligned(x, y, alignment, duration) */
    public static e.c.a.z.a.a s(float x, float y, int alignment, float duration) {
        return t(x, y, alignment, duration, null);
    }

    /** moveToAligned(x, y, alignment, duration, interpolation) */
    public static e.c.a.z.a.a t(float x, float y, int alignment, float duration, e_2 interpolation) {
        return new MoveToAction(x, y, alignment, duration, interpolation);
    }

    /** removeActor() */
    public static e.c.a.z.a.a u() {
        return new RemoveActorAction();
    }

    /** repeat(count, action) */
    public static e.c.a.z.a.a v(int count, e.c.a.z.a.a repeatedAction) {
        RepeatAction action = new RepeatAction(count);
        action.setAction(repeatedAction);
        return action;
    }

    /** rotateBy(degrees, duration) */
    public static e.c.a.z.a.a w(float rotationAmount, float duration) {
        return x(rotationAmount, duration, null);
    }

    /** rotateBy(degrees, duration, interpolation) */
    public static e.c.a.z.a.a x(float rotationAmount, float duration, e_2 interpolation) {
        return new RotateByAction(rotationAmount, duration, interpolation);
    }

    /** rotateTo(degrees, duration) */
    public static e.c.a.z.a.a y(float rotation, float duration) {
        return z(rotation, duration, null);
    }

    /** rotateTo(degrees, duration, interpolation) */
    public static e.c.a.z.a.a z(float rotation, float duration, e_2 interpolation) {
        return new RotateToAction(rotation, duration, interpolation);
    }
}
