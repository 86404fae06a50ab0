package popular.gui_json.myactor;

import e.c.a.z.a.b_2;

import java.util.Map;

public class MyParticle implements IActor {
    public String name;
    public boolean loop = false;
    public boolean run = true;

    /**
     * Uses the owner's position and scaleX directly rather than its transform.
     */
    public b_2 generateActor(MyActor parent, Map<String, b_2> map) {
        return app.bridge.GameBridgeImpl.instance.createParticle(name, parent.getX(), parent.getY(), parent.getScaleX(), loop, run, null);
    }
}
