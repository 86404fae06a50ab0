/*
 * Asks the bridge for a particle actor named by name, placed and scaled from the owning node's
 * transform, with loop and run passed through.
 */
package popular.gui_json.myactor;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.Map;

public class MyParticle implements IActor {
    public String name;
    public boolean loop = false;
    public boolean run = true;

    public Actor generateActor(MyActor parent, Map<String, Actor> map) {
        return app.bridge.GameBridgeImpl.instance.createParticle(name, parent.getX(), parent.getY(), parent.getScaleX(), loop, run, null);
    }
}
