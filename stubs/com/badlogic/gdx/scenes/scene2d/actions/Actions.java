// Stand-in for libGDX scene2d Actions: static factories for the actions the project uses.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * Each factory here creates its action with new, unlike libGDX's Actions, which take the action
 * from a pool and attach that pool to it.
 */
public class Actions {
    public static Action run(Runnable runnable) {
        return new RunnableAction(runnable);
    }

    public static Action alpha(float alpha) {
        return alpha(alpha, 0, null);
    }

    public static Action scaleBy(float amountX, float amountY, float duration, Interpolation interpolation) {
        return new ScaleByAction(amountX, amountY, duration, interpolation);
    }

    public static Action alpha(float alpha, float duration) {
        return alpha(alpha, duration, null);
    }

    public static Action scaleTo(float x, float y, float duration, Interpolation interpolation) {
        return new ScaleToAction(x, y, duration, interpolation);
    }

    public static SequenceAction sequence(Action action1, Action action2) {
        return new SequenceAction(action1, action2);
    }

    public static Action alpha(float alpha, float duration, Interpolation interpolation) {
        return new AlphaAction(alpha, duration, interpolation);
    }

    public static Action color(Color color, float duration) {
        return new ColorAction(color, duration, null);
    }

    public static SequenceAction sequence(Action action1, Action action2, Action action3) {
        return new SequenceAction(action1, action2, action3);
    }

    public static SequenceAction sequence(Action action1, Action action2, Action action3, Action action4) {
        return new SequenceAction(action1, action2, action3, action4);
    }

    public static Action show() {
        return new VisibleAction(true);
    }

    public static Action delay(float duration) {
        return new DelayAction(duration);
    }

    public static Action delay(float duration, Action delayedAction) {
        DelayAction action = new DelayAction(duration);
        action.setAction(delayedAction);
        return action;
    }

    public static Action sizeBy(float amountWidth, float amountHeight, float duration, Interpolation interpolation) {
        return new SizeByAction(amountWidth, amountHeight, duration, interpolation);
    }

    public static Action fadeIn(float duration) {
        return alpha(1, duration, null);
    }

    public static Action sizeTo(float width, float height, float duration, Interpolation interpolation) {
        return new SizeToAction(width, height, duration, interpolation);
    }

    public static Action fadeIn(float duration, Interpolation interpolation) {
        return alpha(1, duration, interpolation);
    }

    public static Action fadeOut(float duration) {
        return alpha(0, duration, null);
    }

    public static Action fadeOut(float duration, Interpolation interpolation) {
        return alpha(0, duration, interpolation);
    }

    public static Action forever(Action repeatedAction) {
        return repeat(RepeatAction.FOREVER, repeatedAction);
    }

    public static Action hide() {
        return new VisibleAction(false);
    }

    public static Action moveBy(float amountX, float amountY, float duration) {
        return moveBy(amountX, amountY, duration, null);
    }

    public static Action moveBy(float amountX, float amountY, float duration, Interpolation interpolation) {
        return new MoveByAction(amountX, amountY, duration, interpolation);
    }

    /** The bottom left corner moves to (x, y). */
    public static Action moveTo(float x, float y, float duration) {
        return new MoveToAction(x, y, 12, duration, null);
    }

    public static Action moveToAligned(float x, float y, int alignment, float duration) {
        return moveToAligned(x, y, alignment, duration, null);
    }

    public static Action moveToAligned(float x, float y, int alignment, float duration, Interpolation interpolation) {
        return new MoveToAction(x, y, alignment, duration, interpolation);
    }

    public static Action removeActor() {
        return new RemoveActorAction();
    }

    public static Action repeat(int count, Action repeatedAction) {
        RepeatAction action = new RepeatAction(count);
        action.setAction(repeatedAction);
        return action;
    }

    public static Action rotateBy(float rotationAmount, float duration) {
        return rotateBy(rotationAmount, duration, null);
    }

    public static Action rotateBy(float rotationAmount, float duration, Interpolation interpolation) {
        return new RotateByAction(rotationAmount, duration, interpolation);
    }

    public static Action rotateTo(float rotation, float duration) {
        return rotateTo(rotation, duration, null);
    }

    public static Action rotateTo(float rotation, float duration, Interpolation interpolation) {
        return new RotateToAction(rotation, duration, interpolation);
    }
}
