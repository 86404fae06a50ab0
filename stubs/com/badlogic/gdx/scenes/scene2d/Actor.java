// Stand-in for libGDX scene2d Actor: position, size, origin, scale, rotation, color, visibility, touchable, name
// and user object; actions advanced by act(); listeners reached by fire() (the event bubbles up to the ancestors);
// coordinate conversion to and from the parent and the stage. Plain: draw() renders nothing.
package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

public class Actor {
    private Stage stage;
    Group parent;
    final ArrayList<EventListener> listeners = new ArrayList<>();
    final ArrayList<Action> actions = new ArrayList<>();
    private String name;
    private Touchable touchable = Touchable.enabled;
    private boolean visible = true, debug;
    float x, y, width, height, originX, originY, scaleX = 1, scaleY = 1, rotation;
    final Color color = new Color(1, 1, 1, 1);
    private Object userObject;

    /** Draws nothing; subclasses draw through the batch. */
    public void draw(Batch batch, float parentAlpha) {
    }

    /** Advances the actions; finished ones are removed. */
    public void act(float delta) {
        if (actions.isEmpty()) return;
        // An exception thrown by an action propagates unchanged here; libGDX wraps it in a
        // RuntimeException whose message names the actor.
        for (int i = 0; i < actions.size(); i++) {
            Action action = actions.get(i);
            if (action.act(delta) && i < actions.size()) {
                int index = actions.get(i) == action ? i : indexOf(actions, action);
                if (index != -1) {
                    actions.remove(index);
                    action.setActor(null);
                    i--;
                }
            }
        }
    }

    private static int indexOf(ArrayList<?> list, Object value) {
        for (int i = 0; i < list.size(); i++) if (list.get(i) == value) return i;
        return -1;
    }

    /**
     * Sends the event to this actor's listeners, then (if it bubbles and is not stopped) to each
     * ancestor's. Returns whether the event was cancelled.
     */
    public boolean fire(InputEvent event) {
        if (event.getStage() == null) event.setStage(getStage());
        event.setTarget(this);
        ArrayList<Group> ascendants = new ArrayList<>();
        for (Group p = parent; p != null; p = p.parent) ascendants.add(p);
        // Has no capture phase: libGDX first runs each ancestor's capture listeners from the root
        // down, then the target's capture listeners, and only then these normal listeners, with
        // any of them able to stop the event.
        notify(event);
        if (event.isStopped()) return event.isCancelled();
        if (event.getBubbles()) {
            for (Group p : ascendants) {
                p.notify(event);
                if (event.isStopped()) return event.isCancelled();
            }
        }
        return event.isCancelled();
    }

    /** Runs this actor's listeners for the event; a handled touchDown gives the listener the touch focus. */
    public boolean notify(InputEvent event) {
        if (event.getTarget() == null) throw new IllegalArgumentException("The event target cannot be null.");
        if (listeners.isEmpty()) return event.isCancelled();
        event.setListenerActor(this);
        if (event.getStage() == null) event.setStage(stage);
        for (EventListener listener : new ArrayList<>(listeners)) {
            if (listener.handle(event)) {
                event.handle();
                if (event.getType() == InputEvent.Type.touchDown && event.getStage() != null) {
                    event.getStage().addTouchFocus(listener, this, event.getTarget(), event.getPointer(), event.getButton());
                }
            }
        }
        return event.isCancelled();
    }

    /** The deepest touchable, visible actor at the point (local coordinates), or null. */
    public Actor hit(float x, float y, boolean touchable) {
        if (touchable && this.touchable != Touchable.enabled) return null;
        if (!isVisible()) return null;
        return x >= 0 && x < width && y >= 0 && y < height ? this : null;
    }

    /** Removes this actor from its parent. */
    public boolean remove() {
        if (parent != null) return parent.removeActor(this, true);
        return false;
    }

    public boolean addListener(EventListener listener) {
        if (listener == null) throw new IllegalArgumentException("listener cannot be null.");
        // ArrayList.contains and remove compare with equals; libGDX matches listeners by identity,
        // which differs only for listeners that override equals.
        if (listeners.contains(listener)) return false;
        listeners.add(listener);
        return true;
    }

    public boolean removeListener(EventListener listener) {
        return listeners.remove(listener);
    }

    public void clearListeners() {
        listeners.clear();
    }

    public void addAction(Action action) {
        action.setActor(this);
        actions.add(action);
    }

    public void removeAction(Action action) {
        int index = indexOf(actions, action);
        if (index != -1) {
            actions.remove(index);
            action.setActor(null);
        }
    }

    public boolean hasActions() {
        return !actions.isEmpty();
    }

    public void clearActions() {
        ArrayList<Action> old = new ArrayList<>(actions);
        actions.clear();
        for (Action action : old) action.setActor(null);
    }

    public Stage getStage() {
        return stage;
    }

    protected void setStage(Stage stage) {
        this.stage = stage;
    }

    public boolean isDescendantOf(Actor actor) {
        // A null actor gives false here, and so does isAscendantOf(null); libGDX throws
        // IllegalArgumentException for a null actor in both.
        for (Actor a = this; a != null; a = a.parent) if (a == actor) return true;
        return false;
    }

    public boolean isAscendantOf(Actor actor) {
        return actor != null && actor.isDescendantOf(this);
    }

    public boolean hasParent() {
        return parent != null;
    }

    public Group getParent() {
        return parent;
    }

    protected void setParent(Group parent) {
        this.parent = parent;
    }

    public boolean isTouchable() {
        return touchable == Touchable.enabled;
    }

    public Touchable getTouchable() {
        return touchable;
    }

    public void setTouchable(Touchable touchable) {
        this.touchable = touchable;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public Object getUserObject() {
        return userObject;
    }

    public void setUserObject(Object userObject) {
        this.userObject = userObject;
    }

    public float getX() {
        return x;
    }

    /** The x of the point given by the alignment (1 center, 8 left, 16 right). */
    public float getX(int alignment) {
        float x = this.x;
        if ((alignment & 16) != 0) x += width;
        else if ((alignment & 8) == 0) x += width / 2;
        return x;
    }

    public void setX(float x) {
        if (this.x != x) {
            this.x = x;
            positionChanged();
        }
    }

    public void setX(float x, int alignment) {
        if ((alignment & 16) != 0) x -= width;
        else if ((alignment & 8) == 0) x -= width / 2;
        setX(x);
    }

    public float getY() {
        return y;
    }

    /** The y of the point given by the alignment (1 center, 4 bottom, 2 top). */
    public float getY(int alignment) {
        float y = this.y;
        if ((alignment & 2) != 0) y += height;
        else if ((alignment & 4) == 0) y += height / 2;
        return y;
    }

    public void setY(float y) {
        if (this.y != y) {
            this.y = y;
            positionChanged();
        }
    }

    public void setY(float y, int alignment) {
        if ((alignment & 2) != 0) y -= height;
        else if ((alignment & 4) == 0) y -= height / 2;
        setY(y);
    }

    public void setPosition(float x, float y) {
        if (this.x != x || this.y != y) {
            this.x = x;
            this.y = y;
            positionChanged();
        }
    }

    /** Places the point given by the alignment at (x, y); alignment 0 is treated like center. */
    public void setPosition(float x, float y, int alignment) {
        if ((alignment & 16) != 0) x -= width;
        else if ((alignment & 8) == 0) x -= width / 2;
        if ((alignment & 2) != 0) y -= height;
        else if ((alignment & 4) == 0) y -= height / 2;
        if (this.x != x || this.y != y) {
            this.x = x;
            this.y = y;
            positionChanged();
        }
    }

    public void moveBy(float x, float y) {
        if (x != 0 || y != 0) {
            this.x += x;
            this.y += y;
            positionChanged();
        }
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        if (this.width != width) {
            this.width = width;
            sizeChanged();
        }
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        if (this.height != height) {
            this.height = height;
            sizeChanged();
        }
    }

    public float getTop() {
        return y + height;
    }

    public float getRight() {
        return x + width;
    }

    protected void positionChanged() {
    }

    protected void sizeChanged() {
    }

    protected void scaleChanged() {
    }

    protected void rotationChanged() {
    }

    public void setSize(float width, float height) {
        if (this.width != width || this.height != height) {
            this.width = width;
            this.height = height;
            sizeChanged();
        }
    }

    public void sizeBy(float width, float height) {
        if (width != 0 || height != 0) {
            this.width += width;
            this.height += height;
            sizeChanged();
        }
    }

    public void setBounds(float x, float y, float width, float height) {
        setPosition(x, y);
        setSize(width, height);
    }

    public float getOriginX() {
        return originX;
    }

    public float getOriginY() {
        return originY;
    }

    public void setOrigin(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    /** Puts the origin at the point of the actor given by the alignment. */
    public void setOrigin(int alignment) {
        if ((alignment & 8) != 0) originX = 0;
        else if ((alignment & 16) != 0) originX = width;
        else originX = width / 2;
        if ((alignment & 4) != 0) originY = 0;
        else if ((alignment & 2) != 0) originY = height;
        else originY = height / 2;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScale(float scaleXY) {
        if (scaleX != scaleXY || scaleY != scaleXY) {
            scaleX = scaleXY;
            scaleY = scaleXY;
            scaleChanged();
        }
    }

    public void setScale(float scaleX, float scaleY) {
        if (this.scaleX != scaleX || this.scaleY != scaleY) {
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            scaleChanged();
        }
    }

    public void setScaleX(float scaleX) {
        if (this.scaleX != scaleX) {
            this.scaleX = scaleX;
            scaleChanged();
        }
    }

    public void setScaleY(float scaleY) {
        if (this.scaleY != scaleY) {
            this.scaleY = scaleY;
            scaleChanged();
        }
    }

    public void scaleBy(float scale) {
        if (scale != 0) {
            scaleX += scale;
            scaleY += scale;
            scaleChanged();
        }
    }

    public void scaleBy(float scaleX, float scaleY) {
        if (scaleX != 0 || scaleY != 0) {
            this.scaleX += scaleX;
            this.scaleY += scaleY;
            scaleChanged();
        }
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float degrees) {
        if (rotation != degrees) {
            rotation = degrees;
            rotationChanged();
        }
    }

    public void rotateBy(float amountInDegrees) {
        if (amountInDegrees != 0) {
            rotation = (rotation + amountInDegrees) % 360;
            rotationChanged();
        }
    }

    public void setColor(Color color) {
        this.color.set(color);
    }

    public void setColor(float r, float g, float b, float a) {
        color.set(r, g, b, a);
    }

    /** The actor's own (mutable) color; its alpha fades the actor and its children. */
    public Color getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** Moves this actor to the end of its parent's children (drawn last, hit first). */
    public void toFront() {
        setZIndex(Integer.MAX_VALUE);
    }

    /** Moves this actor to the start of its parent's children (drawn first, hit last). */
    public void toBack() {
        setZIndex(0);
    }

    public boolean setZIndex(int index) {
        if (index < 0) throw new IllegalArgumentException("ZIndex cannot be < 0.");
        Group parent = this.parent;
        if (parent == null) return false;
        Array<Actor> children = parent.getChildren();
        if (children.size == 1) return false;
        index = Math.min(index, children.size - 1);
        if (children.get(index) == this) return false;
        children.removeValue(this, true);
        children.insert(index, this);
        return true;
    }

    public int getZIndex() {
        Group parent = this.parent;
        if (parent == null) return -1;
        return parent.getChildren().indexOf(this, true);
    }

    public Actor debug() {
        setDebug(true);
        return this;
    }

    public void setDebug(boolean enabled) {
        // Only sets this actor's flag; in libGDX enabling it also turns on the stage-wide debug
        // drawing.
        debug = enabled;
    }

    public boolean getDebug() {
        return debug;
    }

    /** Converts a point from this actor's coordinates to the stage's, in place. */
    public Vector2 localToStageCoordinates(Vector2 localCoords) {
        for (Actor actor = this; actor != null; actor = actor.parent) actor.localToParentCoordinates(localCoords);
        return localCoords;
    }

    /** Converts a point from the stage's coordinates to this actor's, in place. */
    public Vector2 stageToLocalCoordinates(Vector2 stageCoords) {
        if (parent != null) parent.stageToLocalCoordinates(stageCoords);
        parentToLocalCoordinates(stageCoords);
        return stageCoords;
    }

    /** Converts from this actor's coordinates to its parent's (scale and rotation around the origin). */
    public Vector2 localToParentCoordinates(Vector2 localCoords) {
        float rotation = -this.rotation;
        float scaleX = this.scaleX, scaleY = this.scaleY;
        float x = this.x, y = this.y;
        if (rotation == 0) {
            if (scaleX == 1 && scaleY == 1) {
                localCoords.x += x;
                localCoords.y += y;
            } else {
                float originX = this.originX, originY = this.originY;
                localCoords.x = (localCoords.x - originX) * scaleX + originX + x;
                localCoords.y = (localCoords.y - originY) * scaleY + originY + y;
            }
        } else {
            double rad = Math.toRadians(rotation);
            float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
            float originX = this.originX, originY = this.originY;
            float tox = (localCoords.x - originX) * scaleX;
            float toy = (localCoords.y - originY) * scaleY;
            localCoords.x = (tox * cos + toy * sin) + originX + x;
            localCoords.y = (tox * -sin + toy * cos) + originY + y;
        }
        return localCoords;
    }

    /** Converts from the parent's coordinates to this actor's (the inverse of localToParentCoordinates). */
    public Vector2 parentToLocalCoordinates(Vector2 parentCoords) {
        float rotation = this.rotation;
        float scaleX = this.scaleX, scaleY = this.scaleY;
        float childX = x, childY = y;
        if (rotation == 0) {
            if (scaleX == 1 && scaleY == 1) {
                parentCoords.x -= childX;
                parentCoords.y -= childY;
            } else {
                float originX = this.originX, originY = this.originY;
                parentCoords.x = (parentCoords.x - childX - originX) / scaleX + originX;
                parentCoords.y = (parentCoords.y - childY - originY) / scaleY + originY;
            }
        } else {
            double rad = Math.toRadians(rotation);
            float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
            float originX = this.originX, originY = this.originY;
            float tox = parentCoords.x - childX - originX;
            float toy = parentCoords.y - childY - originY;
            parentCoords.x = (tox * cos + toy * sin) / scaleX + originX;
            parentCoords.y = (tox * -sin + toy * cos) / scaleY + originY;
        }
        return parentCoords;
    }

    @Override
    public String toString() {
        String name = this.name;
        if (name == null) {
            name = getClass().getName();
            int dot = name.lastIndexOf('.');
            if (dot != -1) name = name.substring(dot + 1);
        }
        return name;
    }
}
