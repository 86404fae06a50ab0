// Stand-in for libGDX scene2d Group (obfuscated name e.c.a.z.a.e_2): an actor with ordered children;
// act() and draw() reach every child, hit() asks the children last to first.
package e.c.a.z.a;

import e.c.a.x.m;

public class e_2 extends b_2 {
    private final e.c.a.a0.a<b_2> children = new e.c.a.a0.a<>();
    private boolean transform = true;
    private e.c.a.x.l_2 cullingArea;

    private b_2[] snapshot() {
        b_2[] items = new b_2[children.c];
        for (int i = 0; i < items.length; i++) items[i] = children.get(i);
        return items;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        for (b_2 child : snapshot()) child.act(delta);
    }

    /** Draws the visible children with the parent alpha times this group's alpha. */
    @Override
    public void draw(e.c.a.v.s.a batch, float parentAlpha) {
        float alpha = parentAlpha * getColor().M;
        for (b_2 child : snapshot()) {
            if (child.isVisible()) child.draw(batch, alpha);
        }
    }

    @Override
    public b_2 hit(float x, float y, boolean touchable) {
        if (touchable && getTouchable() == i_2.disabled) return null;
        if (!isVisible()) return null;
        m point = new m();
        for (int i = children.c - 1; i >= 0; i--) {
            b_2 child = children.get(i);
            child.parentToLocalCoordinates(point.j(x, y));
            b_2 hit = child.hit(point.e_4, point.f, touchable);
            if (hit != null) return hit;
        }
        return super.hit(x, y, touchable);
    }

    protected void childrenChanged() {
    }

    /** Adds the actor as the last child, removing it from its previous parent first. */
    public void addActor(b_2 actor) {
        if (actor.parent != null) {
            if (actor.parent == this) return;
            actor.parent.removeActor(actor, false);
        }
        children.b(actor);
        actor.setParent(this);
        actor.setStage(getStage());
        childrenChanged();
    }

    public void addActorAt(int index, b_2 actor) {
        if (actor.parent != null) {
            if (actor.parent == this) return;
            actor.parent.removeActor(actor, false);
        }
        if (index >= children.c) children.b(actor);
        else children.t(Math.max(0, index), actor);
        actor.setParent(this);
        actor.setStage(getStage());
        childrenChanged();
    }

    public boolean removeActor(b_2 actor) {
        return removeActor(actor, true);
    }

    /** Removes the child; with unfocus, the stage drops the touch focus of the removed actors. */
    public boolean removeActor(b_2 actor, boolean unfocus) {
        if (!children.m(actor, true)) return false;
        h_2 stage = getStage();
        if (unfocus && stage != null) stage.unfocus(actor);
        children.y(actor, true);
        actor.setParent(null);
        actor.setStage(null);
        childrenChanged();
        return true;
    }

    public void clearChildren() {
        h_2 stage = getStage();
        for (b_2 child : snapshot()) {
            if (stage != null) stage.unfocus(child);
            child.setStage(null);
            child.setParent(null);
        }
        children.clear();
        childrenChanged();
    }

    @Override
    protected void setStage(h_2 stage) {
        super.setStage(stage);
        for (int i = 0; i < children.c; i++) children.get(i).setStage(stage);
    }

    public b_2 getChild(int index) {
        return children.get(index);
    }

    /** The live list of children, in drawing order. */
    public e.c.a.a0.a<b_2> getChildren() {
        return children;
    }

    public boolean hasChildren() {
        return children.c > 0;
    }

    /** The first descendant with the name, searching children before grandchildren. */
    public <T extends b_2> T findActor(String name) {
        for (int i = 0; i < children.c; i++)
            if (name.equals(children.get(i).getName())) return (T) children.get(i);
        for (int i = 0; i < children.c; i++) {
            b_2 child = children.get(i);
            if (child instanceof e_2) {
                b_2 actor = ((e_2) child).findActor(name);
                if (actor != null) return (T) actor;
            }
        }
        return null;
    }

    public void setCullingArea(e.c.a.x.l_2 cullingArea) {
        this.cullingArea = cullingArea;
    }

    public e.c.a.x.l_2 getCullingArea() {
        return cullingArea;
    }

    /** Only changes how children would be drawn; coordinates always use scale and rotation. */
    public void setTransform(boolean transform) {
        this.transform = transform;
    }

    public boolean isTransform() {
        return transform;
    }

    public void setDebug(boolean enabled, boolean recursively) {
        setDebug(enabled);
        if (recursively) {
            for (b_2 child : snapshot()) {
                if (child instanceof e_2) ((e_2) child).setDebug(enabled, true);
                else child.setDebug(enabled);
            }
        }
    }

    public e_2 debugAll() {
        setDebug(true, true);
        return this;
    }
}
