// Stand-in for libGDX scene2d Actions (obfuscated name e.c.a.z.a.j.a): static factories for the actions
// the project uses; letters follow libGDX's method names in alphabetical order.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;

public class Actions {
    /** run(Runnable) */
    public static Action run(Runnable runnable) {
        return new RunnableAction(runnable);
    }

    /** alpha(a) */
    public static Action alpha(float alpha) {
        return alpha(alpha, 0, null);
    }

    /** scaleBy(x, y, duration, interpolation) */
    public static Action scaleBy(float amountX, float amountY, float duration, Interpolation interpolation) {
        return new ScaleByAction(amountX, amountY, duration, interpolation);
    }

    /** alpha(a, duration) */
    public static Action alpha(float alpha, float duration) {
        return alpha(alpha, duration, null);
    }

    /** scaleTo(x, y, duration, interpolation) */
    public static Action scaleTo(float x, float y, float duration, Interpolation interpolation) {
        return new ScaleToAction(x, y, duration, interpolation);
    }

    /** sequence(a1, a2) */
    public static SequenceAction sequence(Action action1, Action action2) {
        return new SequenceAction(action1, action2);
    }

    /** alpha(a, duration, interpolation) */
    public static Action alpha(float alpha, float duration, Interpolation interpolation) {
        return new AlphaAction(alpha, duration, interpolation);
    }

    /** color(Color, duration) */
    public static Action color(Color color, float duration) {
        return new ColorAction(color, duration, null);
    }

    /** sequence(a1, a2, a3) */
    public static SequenceAction sequence(Action action1, Action action2, Action action3) {
        return new SequenceAction(action1, action2, action3);
    }

    /** sequence(a1, a2, a3, a4) */
    public static SequenceAction sequence(Action action1, Action action2, Action action3, Action action4) {
        return new SequenceAction(action1, action2, action3, action4);
    }

    /** show() */
    public static Action show() {
        return new VisibleAction(true);
    }

    /** delay(duration) */
    public static Action delay(float duration) {
        return new DelayAction(duration);
    }

    /** delay(duration, action) */
    public static Action delay(float duration, Action delayedAction) {
        DelayAction action = new DelayAction(duration);
        action.setAction(delayedAction);
        return action;
    }

    /** sizeBy(width, height, duration, interpolation) */
    public static Action sizeBy(float amountWidth, float amountHeight, float duration, Interpolation interpolation) {
        return new SizeByAction(amountWidth, amountHeight, duration, interpolation);
    }

    /** fadeIn(duration) */
    public static Action fadeIn(float duration) {
        return alpha(1, duration, null);
    }

    /** sizeTo(width, height, duration, interpolation) */
    public static Action sizeTo(float width, float height, float duration, Interpolation interpolation) {
        return new SizeToAction(width, height, duration, interpolation);
    }

    /** fadeIn(duration, interpolation) */
    public static Action fadeIn(float duration, Interpolation interpolation) {
        return alpha(1, duration, interpolation);
    }

    /** fadeOut(duration) */
    public static Action fadeOut(float duration) {
        return alpha(0, duration, null);
    }

    /** fadeOut(duration, interpolation) */
    public static Action fadeOut(float duration, Interpolation interpolation) {
        return alpha(0, duration, interpolation);
    }

    /** forever(action) */
    public static Action forever(Action repeatedAction) {
        return repeat(RepeatAction.FOREVER, repeatedAction);
    }

    /** hide() */
    public static Action hide() {
        return new VisibleAction(false);
    }

    /** moveBy(x, y, duration) */
    public static Action moveBy(float amountX, float amountY, float duration) {
        return moveBy(amountX, amountY, duration, null);
    }

    /** moveBy(x, y, duration, interpolation) */
    public static Action moveBy(float amountX, float amountY, float duration, Interpolation interpolation) {
        return new MoveByAction(amountX, amountY, duration, interpolation);
    }

    /** moveTo(x, y, duration): the bottom left corner moves to (x, y). */
    public static Action moveTo(float x, float y, float duration) {
        return new MoveToAction(x, y, 12, duration, null);
    }

    /** moveToAligned(x, y, alignment, duration) */
    public static Action moveToAligned(float x, float y, int alignment, float duration) {
        return moveToAligned(x, y, alignment, duration, null);
    }

    /** moveToAligned(x, y, alignment, duration, interpolation) */
    public static Action moveToAligned(float x, float y, int alignment, float duration, Interpolation interpolation) {
        return new MoveToAction(x, y, alignment, duration, interpolation);
    }

    /** removeActor() */
    public static Action removeActor() {
        return new RemoveActorAction();
    }

    /** repeat(count, action) */
    public static Action repeat(int count, Action repeatedAction) {
        RepeatAction action = new RepeatAction(count);
        action.setAction(repeatedAction);
        return action;
    }

    /** rotateBy(degrees, duration) */
    public static Action rotateBy(float rotationAmount, float duration) {
        return rotateBy(rotationAmount, duration, null);
    }

    /** rotateBy(degrees, duration, interpolation) */
    public static Action rotateBy(float rotationAmount, float duration, Interpolation interpolation) {
        return new RotateByAction(rotationAmount, duration, interpolation);
    }

    /** rotateTo(degrees, duration) */
    public static Action rotateTo(float rotation, float duration) {
        return rotateTo(rotation, duration, null);
    }

    /** rotateTo(degrees, duration, interpolation) */
    public static Action rotateTo(float rotation, float duration, Interpolation interpolation) {
        return new RotateToAction(rotation, duration, interpolation);
    }
}
