package popular.gui_json.myactor;

import e.c.a.z.a.b_2;
import e.c.a.z.a.e_2;
import e.c.a.z.a.k.d_2;
import e.c.a.z.a.k.g_2;
import e.c.a.z.a.k.j_2;
import e.c.a.z.a.k.o;

import java.util.Map;

/**
 * Name lookup over a generated tree; the typed getters cast and throw if the kind does not match.
 */
public class MyMapActor {

    public b_2 root;
    public Map<String, b_2> map;

    public MyMapActor(Map<String, b_2> map) {
        this.map = map;
        this.root = map.get("root");
    }

    public b_2 actor(String key) {
        b_2 actor = map.get(key);
        // A missing key is reported but null is still returned to the caller.
        if (actor == null) {
            app.bridge.GameBridgeImpl.instance.logWithTag("Actor null", key);
        }

        return actor;
    }

    public e_2 group(String key) {
        return (e_2) actor(key);
    }

    public d_2 image(String key) {
        return (d_2) actor(key);
    }

    public g_2 label(String key) {
        return (g_2) actor(key);
    }

    public j_2 scroll(String key) {
        return (j_2) actor(key);
    }

    public o table(String key) {
        return (o) actor(key);
    }
}
