// Stand-in for libGDX scene2d Group: an actor with ordered children; act() and draw() reach every child, hit()
// asks the children last to first.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

public class Group extends Actor {
    private final Array<Actor> children = new Array<>();
    private boolean transform = true;
    private Rectangle cullingArea;

    private Actor[] snapshot() {
        Actor[] items = new Actor[children.size];
        for (int i = 0; i < items.length; i++) items[i] = children.get(i);
        return items;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        for (Actor child : snapshot()) child.act(delta);
    }

    /** Draws the visible children with the parent alpha times this group's alpha. */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Unlike libGDX, whose Group applies its transform to the batch when transform is set and
        // skips children outside a set culling area, this stub ignores both the transform flag and
        // the culling area here and only multiplies the alpha.
        float alpha = parentAlpha * getColor().a;
        for (Actor child : snapshot()) {
            if (child.isVisible()) child.draw(batch, alpha);
        }
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {
        if (touchable && getTouchable() == Touchable.disabled) return null;
        if (!isVisible()) return null;
        Vector2 point = new Vector2();
        for (int i = children.size - 1; i >= 0; i--) {
            Actor child = children.get(i);
            child.parentToLocalCoordinates(point.set(x, y));
            Actor hit = child.hit(point.x, point.y, touchable);
            if (hit != null) return hit;
        }
        return super.hit(x, y, touchable);
    }

    protected void childrenChanged() {
    }

    /** Adds the actor as the last child, removing it from its previous parent first. */
    public void addActor(Actor actor) {
        if (actor.parent != null) {
            if (actor.parent == this) return;
            actor.parent.removeActor(actor, false);
        }
        children.add(actor);
        actor.setParent(this);
        actor.setStage(getStage());
        childrenChanged();
    }

    public void addActorAt(int index, Actor actor) {
        if (actor.parent != null) {
            if (actor.parent == this) return;
            actor.parent.removeActor(actor, false);
        }
        if (index >= children.size) children.add(actor);
        else children.insert(Math.max(0, index), actor);
        actor.setParent(this);
        actor.setStage(getStage());
        childrenChanged();
    }

    public boolean removeActor(Actor actor) {
        return removeActor(actor, true);
    }

    /** Removes the child; with unfocus, the stage drops the touch focus of the removed actors. */
    public boolean removeActor(Actor actor, boolean unfocus) {
        if (!children.contains(actor, true)) return false;
        Stage stage = getStage();
        if (unfocus && stage != null) stage.unfocus(actor);
        children.removeValue(actor, true);
        actor.setParent(null);
        actor.setStage(null);
        childrenChanged();
        return true;
    }

    public void clearChildren() {
        Stage stage = getStage();
        for (Actor child : snapshot()) {
            if (stage != null) stage.unfocus(child);
            child.setStage(null);
            child.setParent(null);
        }
        children.clear();
        childrenChanged();
    }

    @Override
    protected void setStage(Stage stage) {
        super.setStage(stage);
        for (int i = 0; i < children.size; i++) children.get(i).setStage(stage);
    }

    public Actor getChild(int index) {
        return children.get(index);
    }

    /** The live list of children, in drawing order. */
    public Array<Actor> getChildren() {
        return children;
    }

    public boolean hasChildren() {
        return children.size > 0;
    }

    /** The first descendant with the name, searching children before grandchildren. */
    public <T extends Actor> T findActor(String name) {
        for (int i = 0; i < children.size; i++)
            if (name.equals(children.get(i).getName())) return (T) children.get(i);
        for (int i = 0; i < children.size; i++) {
            Actor child = children.get(i);
            if (child instanceof Group) {
                Actor actor = ((Group) child).findActor(name);
                if (actor != null) return (T) actor;
            }
        }
        return null;
    }

    public void setCullingArea(Rectangle cullingArea) {
        this.cullingArea = cullingArea;
    }

    public Rectangle getCullingArea() {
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
            for (Actor child : snapshot()) {
                if (child instanceof Group) ((Group) child).setDebug(enabled, true);
                else child.setDebug(enabled);
            }
        }
    }

    public Group debugAll() {
        setDebug(true, true);
        return this;
    }
}
