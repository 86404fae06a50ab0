// Stand-in for libGDX scene2d ClickListener (InputListener folded in): touchDown marks it pressed, clicked() fires
// on touchUp when the up point is still over the listener's actor (or within the tap square around the down
// point).
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

public class ClickListener implements EventListener {
    /**
     * Nothing here reads this value, and this stub has no isVisualPressed. libGDX uses it to keep
     * isVisualPressed true for this long after a click.
     */
    public static float visualPressedDuration = 0.1f;

    private float tapSquareSize = 14, touchDownX = -1, touchDownY = -1;
    private int pressedPointer = -1, pressedButton = -1, button;
    private boolean pressed, over, cancelled;
    private long tapCountInterval = 400000000L, lastTapTime;
    private int tapCount;

    public ClickListener() {
    }

    public ClickListener(int button) {
        this.button = button;
    }

    /** Dispatches the event to the method for its type, with x and y local to the listener's actor. */
    @Override
    public boolean handle(InputEvent event) {
        if (event.getType() == InputEvent.Type.keyDown) return false;
        Vector2 coords = event.toCoordinates(event.getListenerActor(), new Vector2());
        float x = coords.x, y = coords.y;
        switch (event.getType()) {
            case touchDown:
                return touchDown(event, x, y, event.getPointer(), event.getButton());
            case touchUp:
                touchUp(event, x, y, event.getPointer(), event.getButton());
                return true;
            case touchDragged:
                touchDragged(event, x, y, event.getPointer());
                return true;
            case enter:
                enter(event, x, y, event.getPointer(), event.getRelatedActor());
                return false;
            case exit:
                exit(event, x, y, event.getPointer(), event.getRelatedActor());
                return false;
            default:
                return false;
        }
    }

    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        if (pressed) return false;
        if (pointer == 0 && this.button != -1 && button != this.button) return false;
        pressed = true;
        pressedPointer = pointer;
        pressedButton = button;
        touchDownX = x;
        touchDownY = y;
        return true;
    }

    public void touchDragged(InputEvent event, float x, float y, int pointer) {
        if (pointer != pressedPointer || cancelled) return;
        pressed = isOver(event.getListenerActor(), x, y);
        if (!pressed) invalidateTapSquare();
    }

    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        if (pointer == pressedPointer) {
            if (!cancelled) {
                boolean touchUpOver = isOver(event.getListenerActor(), x, y);
                if (touchUpOver && pointer == 0 && this.button != -1 && button != this.button) touchUpOver = false;
                if (touchUpOver) {
                    long time = System.nanoTime();
                    if (time - lastTapTime > tapCountInterval) tapCount = 0;
                    tapCount++;
                    lastTapTime = time;
                    clicked(event, x, y);
                }
            }
            pressed = false;
            pressedPointer = -1;
            pressedButton = -1;
            cancelled = false;
        }
    }

    public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
        if (pointer == -1 && !cancelled) over = true;
    }

    public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
        if (pointer == -1 && !cancelled) over = false;
    }

    /** Called on touchUp over the actor that was pressed. */
    public void clicked(InputEvent event, float x, float y) {
    }

    /** Whether (x, y), local to the actor, hits the actor or a descendant, or is within the tap square. */
    public boolean isOver(Actor actor, float x, float y) {
        Actor hit = actor.hit(x, y, true);
        if (hit == null || !hit.isDescendantOf(actor)) return inTapSquare(x, y);
        return true;
    }

    public boolean inTapSquare(float x, float y) {
        if (touchDownX == -1 && touchDownY == -1) return false;
        return Math.abs(x - touchDownX) < tapSquareSize && Math.abs(y - touchDownY) < tapSquareSize;
    }

    public void invalidateTapSquare() {
        touchDownX = -1;
        touchDownY = -1;
    }

    /** Makes the current press not produce a click. */
    public void cancel() {
        if (pressedPointer == -1) return;
        cancelled = true;
        pressed = false;
    }

    public boolean isPressed() {
        return pressed;
    }

    public boolean isOver() {
        return over || pressed;
    }

    public int getTapCount() {
        return tapCount;
    }

    public void setTapSquareSize(float halfTapSquareSize) {
        tapSquareSize = halfTapSquareSize;
    }

    public int getButton() {
        return button;
    }

    public void setButton(int button) {
        this.button = button;
    }
}
