/*
 * Turns one node of a data-loaded UI tree into a scene2d actor. The no-argument generateActor
 * starts at the root with a fresh map. The recursive overload first picks the actor kind and
 * registers it. It then applies the button effect, transform, particle placement, parent offset,
 * action and debug, in that order. Nested kinds call back into this overload for their children,
 * so one map collects every named actor of the tree.
 */
package popular.gui_json.myactor;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.HashMap;
import java.util.Map;

import popular.gui_json.myaction.MyAction;

public class MyActor {
    public String name = "";
    public Boolean debug;
    public MyImage image;
    public MyLabel label;
    public MyGroup group;
    public MyTransform transform;
    public MyTable table;
    public MyScroll scroll;
    public MyParticle particle;
    public Boolean button;
    /**
     * Set on each build, and null marks the root; transient so serializers that honour the keyword
     * skip this back-reference to the parent.
     */
    public transient MyActor parent;
    public MyAction action;

    /**
     * Builds the whole tree with this node as root and returns the filled map together with the
     * root actor.
     */
    public MyMapActor generateActor() {
        Map<String, Actor> map = new HashMap<>();
        generateActor(null, map);
        return new MyMapActor(map);
    }

    /**
     * These getters fall back to 0, or to 1 for scale, when transform or the field is null; width
     * and height drive the child offset below.
     */
    public float getHeight() {
        if (transform != null && transform.height != null) {
            return transform.height;
        }

        return 0;
    }

    public float getScaleX() {
        if (transform != null && transform.scaleX != null) {
            return transform.scaleX;
        }

        return 1;
    }

    public float getWidth() {
        if (transform != null && transform.width != null) {
            return transform.width;
        }

        return 0;
    }

    public float getX() {
        if (transform != null && transform.x != null) {
            return transform.x;
        }

        return 0;
    }

    public float getY() {
        if (transform != null && transform.y != null) {
            return transform.y;
        }

        return 0;
    }

    public Actor generateActor(MyActor parent, Map<String, Actor> map) {
        this.parent = parent;
        Actor actor = null;
        // Only the first non-null kind in this order is built; a node with none becomes a bare
        // Actor.
        if (group != null) {
            actor = group.generateActor(this, map);
        } else if (image != null) {
            actor = image.generateActor(this, map);
        } else if (label != null) {
            actor = label.generateActor(this, map);
        } else if (table != null) {
            actor = table.generateActor(this, map);
        } else if (scroll != null) {
            actor = scroll.generateActor(this, map);
        } else if (particle != null) {
            actor = particle.generateActor(this, map);
        } else {
            actor = new Actor();
        }

        // The root is stored under "root" whatever its name. Later puts overwrite earlier ones, so
        // among duplicate names the last built wins, and unnamed nodes share the empty key.
        if (this.parent == null) {
            map.put("root", actor);
        } else {
            map.put(name, actor);
        }
        // 1 = center alignment
        actor.setPosition(0, 0, 1);
        actor.setOrigin(1);

        if (button != null && button == true) {
            app.bridge.GameBridgeImpl.instance.applyButtonEffect(actor);
        }

        // apply writes randomized values and defaulted x and y back into the transform, so the
        // getX, getY and getScaleX calls below read them.
        if (transform != null) {
            transform.apply(actor);
        }

        if (app.bridge.GameBridgeImpl.instance.isParticle(actor)) {
            ParticleEffect v = app.bridge.GameBridgeImpl.instance.getParticleEmitter(actor);
            app.bridge.GameBridgeImpl.instance.setEmitterPosition(v, getX(), getY());
            app.bridge.GameBridgeImpl.instance.updateParticles(v, getScaleX());
        }

        // Positions end up relative to the parent's center: with a 200x100 parent and x=10, y=-5,
        // the actor is centered at (10,-5) and then moved to (110,45).
        if (parent != null) {
            actor.moveBy(parent.getWidth() / 2, parent.getHeight() / 2);
        }

        if (action != null) {
            actor.addAction(action.generateAction());
        }


        // On a Group, true also turns debug on for all descendants, while false turns it off only
        // on the group itself.
        if (debug != null) {
            if (actor instanceof Group) {
                ((Group) actor).setDebug(debug, debug);
            } else {
                actor.setDebug(debug);
            }
        }

        return actor;
    }
}
