// Stand-in for libGDX scene2d InputEvent (libGDX's Event folded in): a touch/key/enter/exit event with its stage
// coordinates, target and the actor whose listener runs.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.math.Vector2;

public class InputEvent {
    /**
     * Only six of libGDX's input event types exist here; keyUp, keyTyped, mouseMoved and scrolled
     * are absent.
     */
    public enum Type {
        touchDown, touchUp, touchDragged, enter, exit, keyDown
    }

    private Type type;
    private Stage stage;
    private Actor target, listenerActor, relatedActor;
    private float stageX, stageY;
    private int pointer, button, keyCode;
    private boolean bubbles = true, handled, stopped, cancelled;

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public Stage getStage() {
        return stage;
    }

    public void setStage(Stage stage) {
        this.stage = stage;
    }

    public Actor getTarget() {
        return target;
    }

    public void setTarget(Actor target) {
        this.target = target;
    }

    public Actor getListenerActor() {
        return listenerActor;
    }

    public void setListenerActor(Actor listenerActor) {
        this.listenerActor = listenerActor;
    }

    /** For enter the actor the pointer came from, for exit the one it went to. */
    public Actor getRelatedActor() {
        return relatedActor;
    }

    public void setRelatedActor(Actor relatedActor) {
        this.relatedActor = relatedActor;
    }

    public float getStageX() {
        return stageX;
    }

    public void setStageX(float stageX) {
        this.stageX = stageX;
    }

    public float getStageY() {
        return stageY;
    }

    public void setStageY(float stageY) {
        this.stageY = stageY;
    }

    public int getPointer() {
        return pointer;
    }

    public void setPointer(int pointer) {
        this.pointer = pointer;
    }

    public int getButton() {
        return button;
    }

    public void setButton(int button) {
        this.button = button;
    }

    public int getKeyCode() {
        return keyCode;
    }

    public void setKeyCode(int keyCode) {
        this.keyCode = keyCode;
    }

    public boolean getBubbles() {
        return bubbles;
    }

    public void setBubbles(boolean bubbles) {
        this.bubbles = bubbles;
    }

    public void handle() {
        handled = true;
    }

    public boolean isHandled() {
        return handled;
    }

    public void stop() {
        stopped = true;
    }

    public boolean isStopped() {
        return stopped;
    }

    public void cancel() {
        cancelled = true;
        stopped = true;
        handled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /** The event's stage coordinates in the actor's local coordinates. */
    public Vector2 toCoordinates(Actor actor, Vector2 out) {
        out.set(stageX, stageY);
        actor.stageToLocalCoordinates(out);
        return out;
    }
}
