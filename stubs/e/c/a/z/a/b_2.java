// Stand-in for libGDX scene2d Actor (obfuscated name e.c.a.z.a.b_2): position, size, origin, scale,
// rotation, color, visibility, touchable, name and user object; actions advanced by act(); listeners
// reached by fire() (the event bubbles up to the ancestors); coordinate conversion to and from the
// parent and the stage. Plain: draw() renders nothing.
package e.c.a.z.a;

import java.util.ArrayList;

import e.c.a.x.m;

public class b_2 {
    private h_2 stage;
    e_2 parent;
    final ArrayList<EventListener> listeners = new ArrayList<>();
    final ArrayList<a> actions = new ArrayList<>();
    private String name;
    private i_2 touchable = i_2.enabled;
    private boolean visible = true, debug;
    float x, y, width, height, originX, originY, scaleX = 1, scaleY = 1, rotation;
    final e.c.a.v.b_2 color = new e.c.a.v.b_2(1, 1, 1, 1);
    private Object userObject;

    /** Draws nothing; subclasses draw through the batch. */
    public void draw(e.c.a.v.s.a batch, float parentAlpha) {
    }

    /** Advances the actions; finished ones are removed. */
    public void act(float delta) {
        if (actions.isEmpty()) return;
        for (int i = 0; i < actions.size(); i++) {
            a action = actions.get(i);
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
    public boolean fire(f_2 event) {
        if (event.getStage() == null) event.setStage(getStage());
        event.setTarget(this);
        ArrayList<e_2> ascendants = new ArrayList<>();
        for (e_2 p = parent; p != null; p = p.parent) ascendants.add(p);
        notify(event);
        if (event.isStopped()) return event.isCancelled();
        if (event.getBubbles()) {
            for (e_2 p : ascendants) {
                p.notify(event);
                if (event.isStopped()) return event.isCancelled();
            }
        }
        return event.isCancelled();
    }

    /** Runs this actor's listeners for the event; a handled touchDown gives the listener the touch focus. */
    public boolean notify(f_2 event) {
        if (event.getTarget() == null) throw new IllegalArgumentException("The event target cannot be null.");
        if (listeners.isEmpty()) return event.isCancelled();
        event.setListenerActor(this);
        if (event.getStage() == null) event.setStage(stage);
        for (EventListener listener : new ArrayList<>(listeners)) {
            if (listener.handle(event)) {
                event.handle();
                if (event.getType() == f_2.Type.touchDown && event.getStage() != null) {
                    event.getStage().addTouchFocus(listener, this, event.getTarget(), event.getPointer(), event.getButton());
                }
            }
        }
        return event.isCancelled();
    }

    /** The deepest touchable, visible actor at the point (local coordinates), or null. */
    public b_2 hit(float x, float y, boolean touchable) {
        if (touchable && this.touchable != i_2.enabled) return null;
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

    public void addAction(a action) {
        action.setActor(this);
        actions.add(action);
    }

    public void removeAction(a action) {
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
        ArrayList<a> old = new ArrayList<>(actions);
        actions.clear();
        for (a action : old) action.setActor(null);
    }

    public h_2 getStage() {
        return stage;
    }

    protected void setStage(h_2 stage) {
        this.stage = stage;
    }

    public boolean isDescendantOf(b_2 actor) {
        for (b_2 a = this; a != null; a = a.parent) if (a == actor) return true;
        return false;
    }

    public boolean isAscendantOf(b_2 actor) {
        return actor != null && actor.isDescendantOf(this);
    }

    public boolean hasParent() {
        return parent != null;
    }

    public e_2 getParent() {
        return parent;
    }

    protected void setParent(e_2 parent) {
        this.parent = parent;
    }

    public boolean isTouchable() {
        return touchable == i_2.enabled;
    }

    public i_2 getTouchable() {
        return touchable;
    }

    public void setTouchable(i_2 touchable) {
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

    public void setColor(e.c.a.v.b_2 color) {
        this.color.set(color);
    }

    public void setColor(float r, float g, float b, float a) {
        color.set(r, g, b, a);
    }

    /** The actor's own (mutable) color; its alpha fades the actor and its children. */
    public e.c.a.v.b_2 getColor() {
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
        e_2 parent = this.parent;
        if (parent == null) return false;
        e.c.a.a0.a<b_2> children = parent.getChildren();
        if (children.c == 1) return false;
        index = Math.min(index, children.c - 1);
        if (children.get(index) == this) return false;
        children.y(this, true);
        children.t(index, this);
        return true;
    }

    public int getZIndex() {
        e_2 parent = this.parent;
        if (parent == null) return -1;
        return parent.getChildren().s(this, true);
    }

    public b_2 debug() {
        setDebug(true);
        return this;
    }

    public void setDebug(boolean enabled) {
        debug = enabled;
    }

    public boolean getDebug() {
        return debug;
    }

    /** Converts a point from this actor's coordinates to the stage's, in place. */
    public m localToStageCoordinates(m localCoords) {
        for (b_2 actor = this; actor != null; actor = actor.parent) actor.localToParentCoordinates(localCoords);
        return localCoords;
    }

    /** Converts a point from the stage's coordinates to this actor's, in place. */
    public m stageToLocalCoordinates(m stageCoords) {
        if (parent != null) parent.stageToLocalCoordinates(stageCoords);
        parentToLocalCoordinates(stageCoords);
        return stageCoords;
    }

    /** Converts from this actor's coordinates to its parent's (scale and rotation around the origin). */
    public m localToParentCoordinates(m localCoords) {
        float rotation = -this.rotation;
        float scaleX = this.scaleX, scaleY = this.scaleY;
        float x = this.x, y = this.y;
        if (rotation == 0) {
            if (scaleX == 1 && scaleY == 1) {
                localCoords.e_4 += x;
                localCoords.f += y;
            } else {
                float originX = this.originX, originY = this.originY;
                localCoords.e_4 = (localCoords.e_4 - originX) * scaleX + originX + x;
                localCoords.f = (localCoords.f - originY) * scaleY + originY + y;
            }
        } else {
            double rad = Math.toRadians(rotation);
            float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
            float originX = this.originX, originY = this.originY;
            float tox = (localCoords.e_4 - originX) * scaleX;
            float toy = (localCoords.f - originY) * scaleY;
            localCoords.e_4 = (tox * cos + toy * sin) + originX + x;
            localCoords.f = (tox * -sin + toy * cos) + originY + y;
        }
        return localCoords;
    }

    /** Converts from the parent's coordinates to this actor's (the inverse of localToParentCoordinates). */
    public m parentToLocalCoordinates(m parentCoords) {
        float rotation = this.rotation;
        float scaleX = this.scaleX, scaleY = this.scaleY;
        float childX = x, childY = y;
        if (rotation == 0) {
            if (scaleX == 1 && scaleY == 1) {
                parentCoords.e_4 -= childX;
                parentCoords.f -= childY;
            } else {
                float originX = this.originX, originY = this.originY;
                parentCoords.e_4 = (parentCoords.e_4 - childX - originX) / scaleX + originX;
                parentCoords.f = (parentCoords.f - childY - originY) / scaleY + originY;
            }
        } else {
            double rad = Math.toRadians(rotation);
            float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
            float originX = this.originX, originY = this.originY;
            float tox = parentCoords.e_4 - childX - originX;
            float toy = parentCoords.f - childY - originY;
            parentCoords.e_4 = (tox * cos + toy * sin) / scaleX + originX;
            parentCoords.f = (tox * -sin + toy * cos) / scaleY + originY;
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
