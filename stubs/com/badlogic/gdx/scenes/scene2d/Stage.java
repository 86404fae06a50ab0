// Stand-in for libGDX scene2d Stage: a root group seen through a viewport; as the input processor it turns screen
// touches into events for the hit actor (bubbling up to its ancestors), keeps the touch focus of the listeners
// that handled touchDown for drag and up, and fires enter/exit as the pointer moves over actors. draw() runs every
// actor's draw (the batch draws nothing).
package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.viewport.Viewport;

public class Stage implements InputProcessor {
    private static final int POINTERS = 20;

    private final Viewport viewport;
    private final Batch batch;
    private final Group root;
    private final ArrayList<TouchFocus> touchFocuses = new ArrayList<>();
    private final Actor[] pointerOverActors = new Actor[POINTERS];
    private final boolean[] pointerTouched = new boolean[POINTERS];
    private final int[] pointerScreenX = new int[POINTERS];
    private final int[] pointerScreenY = new int[POINTERS];
    private Actor keyboardFocus;

    /** A listener that handled a touchDown and so receives that pointer's drags and touchUp. */
    public static final class TouchFocus {
        public EventListener listener;
        public Actor listenerActor, target;
        public int pointer, button;
    }

    public Stage(Viewport viewport, Batch batch) {
        this.viewport = viewport;
        this.batch = batch;
        root = new Group();
        root.setStage(this);
        int w = 0, h = 0;
        if (Gdx.graphics != null) {
            w = Gdx.graphics.getWidth();
            h = Gdx.graphics.getHeight();
        }
        // libGDX always updates the viewport with the size from Gdx.graphics; this stub instead
        // falls back to the rounded world size when Gdx.graphics is null or reports a zero size.
        if (w <= 0 || h <= 0) {
            w = Math.round(viewport.getWorldWidth());
            h = Math.round(viewport.getWorldHeight());
        }
        viewport.update(w, h, true);
    }

    /** Fires enter/exit for the pointers, then acts every actor. */
    public void act(float delta) {
        // Unlike libGDX, which on desktop also tracks the mouse from mouseMoved, this stub fires
        // enter and exit only for pointers that are down or were just released.
        for (int pointer = 0; pointer < POINTERS; pointer++) {
            Actor overLast = pointerOverActors[pointer];
            if (pointerTouched[pointer]) {
                pointerOverActors[pointer] = fireEnterAndExit(overLast, pointerScreenX[pointer], pointerScreenY[pointer], pointer);
            } else if (overLast != null) {
                pointerOverActors[pointer] = null;
                Vector2 coords = screenToStageCoordinates(new Vector2(pointerScreenX[pointer], pointerScreenY[pointer]));
                InputEvent event = newEvent(InputEvent.Type.exit, coords, pointer, 0);
                event.setRelatedActor(overLast);
                overLast.fire(event);
            }
        }
        root.act(delta);
    }

    private Actor fireEnterAndExit(Actor overLast, int screenX, int screenY, int pointer) {
        Vector2 coords = screenToStageCoordinates(new Vector2(screenX, screenY));
        Actor over = hit(coords.x, coords.y, true);
        if (over == overLast) return overLast;
        if (overLast != null) {
            InputEvent event = newEvent(InputEvent.Type.exit, coords, pointer, 0);
            event.setRelatedActor(over);
            overLast.fire(event);
        }
        if (over != null) {
            InputEvent event = newEvent(InputEvent.Type.enter, coords, pointer, 0);
            event.setRelatedActor(overLast);
            over.fire(event);
        }
        return over;
    }

    private InputEvent newEvent(InputEvent.Type type, Vector2 stageCoords, int pointer, int button) {
        InputEvent event = new InputEvent();
        event.setType(type);
        event.setStage(this);
        event.setStageX(stageCoords.x);
        event.setStageY(stageCoords.y);
        event.setPointer(pointer);
        event.setButton(button);
        return event;
    }

    /** Every visible actor's draw runs with the stage's batch. */
    public void draw() {
        viewport.getCamera().update();
        if (!root.isVisible()) return;
        // libGDX sets the batch's projection matrix to the camera's combined matrix before begin
        // and draws debug lines afterwards when debug is on; this stub does neither.
        batch.begin();
        root.draw(batch, 1);
        batch.end();
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // libGDX also returns false when the touch falls outside the viewport's screen area; this
        // stub has no such check.
        if (pointer < 0 || pointer >= POINTERS) return false;
        pointerTouched[pointer] = true;
        pointerScreenX[pointer] = screenX;
        pointerScreenY[pointer] = screenY;
        Vector2 coords = screenToStageCoordinates(new Vector2(screenX, screenY));
        InputEvent event = newEvent(InputEvent.Type.touchDown, coords, pointer, button);
        Actor target = hit(coords.x, coords.y, true);
        if (target == null) {
            if (root.getTouchable() == Touchable.enabled) root.fire(event);
        } else {
            target.fire(event);
        }
        return event.isHandled();
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        if (pointer < 0 || pointer >= POINTERS) return false;
        pointerScreenX[pointer] = screenX;
        pointerScreenY[pointer] = screenY;
        if (touchFocuses.isEmpty()) return false;
        Vector2 coords = screenToStageCoordinates(new Vector2(screenX, screenY));
        InputEvent event = newEvent(InputEvent.Type.touchDragged, coords, pointer, 0);
        for (TouchFocus focus : new ArrayList<>(touchFocuses)) {
            if (focus.pointer != pointer) continue;
            if (!touchFocuses.contains(focus)) continue;
            event.setTarget(focus.target);
            event.setListenerActor(focus.listenerActor);
            if (focus.listener.handle(event)) event.handle();
        }
        return event.isHandled();
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        if (pointer < 0 || pointer >= POINTERS) return false;
        pointerTouched[pointer] = false;
        pointerScreenX[pointer] = screenX;
        pointerScreenY[pointer] = screenY;
        if (touchFocuses.isEmpty()) return false;
        Vector2 coords = screenToStageCoordinates(new Vector2(screenX, screenY));
        InputEvent event = newEvent(InputEvent.Type.touchUp, coords, pointer, button);
        for (TouchFocus focus : new ArrayList<>(touchFocuses)) {
            if (focus.pointer != pointer || focus.button != button) continue;
            if (!touchFocuses.remove(focus)) continue;
            event.setTarget(focus.target);
            event.setListenerActor(focus.listenerActor);
            if (focus.listener.handle(event)) event.handle();
        }
        return event.isHandled();
    }

    /** keyDown goes to the keyboard focus actor, or the root. */
    @Override
    public boolean keyDown(int keyCode) {
        Actor target = keyboardFocus == null ? root : keyboardFocus;
        InputEvent event = new InputEvent();
        event.setType(InputEvent.Type.keyDown);
        event.setStage(this);
        event.setKeyCode(keyCode);
        target.fire(event);
        return event.isHandled();
    }

    public void addTouchFocus(EventListener listener, Actor listenerActor, Actor target, int pointer, int button) {
        TouchFocus focus = new TouchFocus();
        focus.listener = listener;
        focus.listenerActor = listenerActor;
        focus.target = target;
        focus.pointer = pointer;
        focus.button = button;
        touchFocuses.add(focus);
    }

    public void removeTouchFocus(EventListener listener, Actor listenerActor, Actor target, int pointer, int button) {
        for (int i = touchFocuses.size() - 1; i >= 0; i--) {
            TouchFocus focus = touchFocuses.get(i);
            if (focus.listener == listener && focus.listenerActor == listenerActor && focus.target == target
                    && focus.pointer == pointer && focus.button == button) {
                touchFocuses.remove(i);
            }
        }
    }

    /** Takes the touch focus from every listener of the actor and its descendants, telling them with a touchUp far away. */
    public void cancelTouchFocus(Actor actor) {
        cancelFocuses(null, null, actor);
    }

    /** Takes the touch focus from every listener except the given one (used when a scroll pane starts dragging). */
    public void cancelTouchFocusExcept(EventListener exceptListener, Actor exceptActor) {
        cancelFocuses(exceptListener, exceptActor, null);
    }

    private void cancelFocuses(EventListener exceptListener, Actor exceptActor, Actor under) {
        InputEvent event = new InputEvent();
        event.setType(InputEvent.Type.touchUp);
        event.setStage(this);
        event.setStageX(Integer.MIN_VALUE);
        event.setStageY(Integer.MIN_VALUE);
        for (TouchFocus focus : new ArrayList<>(touchFocuses)) {
            if (focus.listener == exceptListener && focus.listenerActor == exceptActor) continue;
            if (under != null && !focus.listenerActor.isDescendantOf(under)) continue;
            if (!touchFocuses.remove(focus)) continue;
            event.setTarget(focus.target);
            event.setListenerActor(focus.listenerActor);
            event.setPointer(focus.pointer);
            event.setButton(focus.button);
            focus.listener.handle(event);
        }
    }

    /** Called when the actor leaves the stage: its touch focus and keyboard focus end. */
    public void unfocus(Actor actor) {
        cancelTouchFocus(actor);
        if (keyboardFocus != null && keyboardFocus.isDescendantOf(actor)) keyboardFocus = null;
    }

    public void setKeyboardFocus(Actor actor) {
        // libGDX fires focus-lost and focus-gained events here, which can veto the change, and
        // returns whether it happened; this stub only stores the actor.
        keyboardFocus = actor;
    }

    public Actor getKeyboardFocus() {
        return keyboardFocus;
    }

    /** The actor at the stage point, or null. */
    public Actor hit(float stageX, float stageY, boolean touchable) {
        Vector2 coords = root.parentToLocalCoordinates(new Vector2(stageX, stageY));
        return root.hit(coords.x, coords.y, touchable);
    }

    /** Screen pixels (y down) to stage coordinates, in place. */
    public Vector2 screenToStageCoordinates(Vector2 screenCoords) {
        return viewport.unproject(screenCoords);
    }

    /** Stage coordinates to screen pixels (y down), in place. */
    public Vector2 stageToScreenCoordinates(Vector2 stageCoords) {
        return viewport.project(stageCoords);
    }

    /** Adds the action to the root. */
    public void addAction(Action action) {
        root.addAction(action);
    }

    /** Adds the actor to the root. */
    public void addActor(Actor actor) {
        root.addActor(actor);
    }

    public Camera getCamera() {
        return viewport.getCamera();
    }

    /** The world height. */
    public float getHeight() {
        return viewport.getWorldHeight();
    }

    public Group getRoot() {
        return root;
    }

    public Viewport getViewport() {
        return viewport;
    }

    /** The world width. */
    public float getWidth() {
        return viewport.getWorldWidth();
    }

    public Batch getBatch() {
        return batch;
    }

    public void clear() {
        // libGDX's clear first cancels every touch focus, sending each listener a touchUp, and
        // also removes the root's listeners; here the focuses are dropped without telling their
        // listeners.
        touchFocuses.clear();
        root.clearActions();
        root.clearChildren();
    }

    public void dispose() {
        clear();
    }
}
