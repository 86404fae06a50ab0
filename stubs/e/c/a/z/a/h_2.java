// Stand-in for libGDX scene2d Stage (obfuscated name e.c.a.z.a.h_2): a root group seen through a
// viewport; as the input processor it turns screen touches into events for the hit actor (bubbling up
// to its ancestors), keeps the touch focus of the listeners that handled touchDown for drag and up, and
// fires enter/exit as the pointer moves over actors. draw() runs every actor's draw (the batch draws
// nothing).
package e.c.a.z.a;

import java.util.ArrayList;

import e.c.a.a0.x0.Viewport;
import e.c.a.v.Camera;
import e.c.a.x.m;

public class h_2 implements e.c.a.InputProcessor {
    private static final int POINTERS = 20;

    private final Viewport viewport;
    private final e.c.a.v.s.a batch;
    private final e_2 root;
    private final ArrayList<TouchFocus> touchFocuses = new ArrayList<>();
    private final b_2[] pointerOverActors = new b_2[POINTERS];
    private final boolean[] pointerTouched = new boolean[POINTERS];
    private final int[] pointerScreenX = new int[POINTERS];
    private final int[] pointerScreenY = new int[POINTERS];
    private b_2 keyboardFocus;

    /** A listener that handled a touchDown and so receives that pointer's drags and touchUp. */
    public static final class TouchFocus {
        public EventListener listener;
        public b_2 listenerActor, target;
        public int pointer, button;
    }

    public h_2(Viewport viewport, e.c.a.v.s.a batch) {
        this.viewport = viewport;
        this.batch = batch;
        root = new e_2();
        root.setStage(this);
        int w = 0, h = 0;
        if (e.c.a.i_2.b != null) {
            w = e.c.a.i_2.b.a();
            h = e.c.a.i_2.b.f();
        }
        if (w <= 0 || h <= 0) {
            w = Math.round(viewport.getWorldWidth());
            h = Math.round(viewport.getWorldHeight());
        }
        viewport.update(w, h, true);
    }

    /** act(delta): fires enter/exit for the pointers, then acts every actor. */
    public void P(float delta) {
        for (int pointer = 0; pointer < POINTERS; pointer++) {
            b_2 overLast = pointerOverActors[pointer];
            if (pointerTouched[pointer]) {
                pointerOverActors[pointer] = fireEnterAndExit(overLast, pointerScreenX[pointer], pointerScreenY[pointer], pointer);
            } else if (overLast != null) {
                pointerOverActors[pointer] = null;
                m coords = o0(new m(pointerScreenX[pointer], pointerScreenY[pointer]));
                f_2 event = newEvent(f_2.Type.exit, coords, pointer, 0);
                event.setRelatedActor(overLast);
                overLast.fire(event);
            }
        }
        root.act(delta);
    }

    private b_2 fireEnterAndExit(b_2 overLast, int screenX, int screenY, int pointer) {
        m coords = o0(new m(screenX, screenY));
        b_2 over = hit(coords.e_4, coords.f, true);
        if (over == overLast) return overLast;
        if (overLast != null) {
            f_2 event = newEvent(f_2.Type.exit, coords, pointer, 0);
            event.setRelatedActor(over);
            overLast.fire(event);
        }
        if (over != null) {
            f_2 event = newEvent(f_2.Type.enter, coords, pointer, 0);
            event.setRelatedActor(overLast);
            over.fire(event);
        }
        return over;
    }

    private f_2 newEvent(f_2.Type type, m stageCoords, int pointer, int button) {
        f_2 event = new f_2();
        event.setType(type);
        event.setStage(this);
        event.setStageX(stageCoords.e_4);
        event.setStageY(stageCoords.f);
        event.setPointer(pointer);
        event.setButton(button);
        return event;
    }

    /** draw(): every visible actor's draw runs with the stage's batch. */
    public void Z() {
        viewport.getCamera().update();
        if (!root.isVisible()) return;
        batch.d();
        root.draw(batch, 1);
        batch.a();
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        if (pointer < 0 || pointer >= POINTERS) return false;
        pointerTouched[pointer] = true;
        pointerScreenX[pointer] = screenX;
        pointerScreenY[pointer] = screenY;
        m coords = o0(new m(screenX, screenY));
        f_2 event = newEvent(f_2.Type.touchDown, coords, pointer, button);
        b_2 target = hit(coords.e_4, coords.f, true);
        if (target == null) {
            if (root.getTouchable() == i_2.enabled) root.fire(event);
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
        m coords = o0(new m(screenX, screenY));
        f_2 event = newEvent(f_2.Type.touchDragged, coords, pointer, 0);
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
        m coords = o0(new m(screenX, screenY));
        f_2 event = newEvent(f_2.Type.touchUp, coords, pointer, button);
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
        b_2 target = keyboardFocus == null ? root : keyboardFocus;
        f_2 event = new f_2();
        event.setType(f_2.Type.keyDown);
        event.setStage(this);
        event.setKeyCode(keyCode);
        target.fire(event);
        return event.isHandled();
    }

    public void addTouchFocus(EventListener listener, b_2 listenerActor, b_2 target, int pointer, int button) {
        TouchFocus focus = new TouchFocus();
        focus.listener = listener;
        focus.listenerActor = listenerActor;
        focus.target = target;
        focus.pointer = pointer;
        focus.button = button;
        touchFocuses.add(focus);
    }

    public void removeTouchFocus(EventListener listener, b_2 listenerActor, b_2 target, int pointer, int button) {
        for (int i = touchFocuses.size() - 1; i >= 0; i--) {
            TouchFocus focus = touchFocuses.get(i);
            if (focus.listener == listener && focus.listenerActor == listenerActor && focus.target == target
                    && focus.pointer == pointer && focus.button == button) {
                touchFocuses.remove(i);
            }
        }
    }

    /** Takes the touch focus from every listener of the actor and its descendants, telling them with a touchUp far away. */
    public void cancelTouchFocus(b_2 actor) {
        cancelFocuses(null, null, actor);
    }

    /** Takes the touch focus from every listener except the given one (used when a scroll pane starts dragging). */
    public void cancelTouchFocusExcept(EventListener exceptListener, b_2 exceptActor) {
        cancelFocuses(exceptListener, exceptActor, null);
    }

    private void cancelFocuses(EventListener exceptListener, b_2 exceptActor, b_2 under) {
        f_2 event = new f_2();
        event.setType(f_2.Type.touchUp);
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
    public void unfocus(b_2 actor) {
        cancelTouchFocus(actor);
        if (keyboardFocus != null && keyboardFocus.isDescendantOf(actor)) keyboardFocus = null;
    }

    public void setKeyboardFocus(b_2 actor) {
        keyboardFocus = actor;
    }

    public b_2 getKeyboardFocus() {
        return keyboardFocus;
    }

    /** The actor at the stage point, or null. */
    public b_2 hit(float stageX, float stageY, boolean touchable) {
        m coords = root.parentToLocalCoordinates(new m(stageX, stageY));
        return root.hit(coords.e_4, coords.f, touchable);
    }

    /** screenToStageCoordinates(Vector2): screen pixels (y down) to stage coordinates, in place. */
    public m o0(m screenCoords) {
        return viewport.unproject(screenCoords);
    }

    /** Stage coordinates to screen pixels (y down), in place. */
    public m stageToScreenCoordinates(m stageCoords) {
        return viewport.project(stageCoords);
    }

    /** addAction(Action) to the root. */
    public void Q(a action) {
        root.addAction(action);
    }

    /** addActor(Actor) to the root. */
    public void R(b_2 actor) {
        root.addActor(actor);
    }

    /** getCamera() */
    public Camera e0() {
        return viewport.getCamera();
    }

    /** getHeight(): the world height. */
    public float g0() {
        return viewport.getWorldHeight();
    }

    /** getRoot() */
    public e_2 i0() {
        return root;
    }

    /** getViewport() */
    public Viewport k0() {
        return viewport;
    }

    /** getWidth(): the world width. */
    public float l0() {
        return viewport.getWorldWidth();
    }

    public e.c.a.v.s.a getBatch() {
        return batch;
    }

    public void clear() {
        touchFocuses.clear();
        root.clearActions();
        root.clearChildren();
    }

    public void dispose() {
        clear();
    }
}
