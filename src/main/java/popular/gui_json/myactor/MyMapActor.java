/*
 * Wraps the name-to-actor map filled by MyActor.generateActor and exposes the root and typed
 * lookups. Every lookup goes through actor, which logs the key through the bridge when nothing is
 * stored under it. The typed methods then cast, so a missing key gives null while an actor of
 * another kind throws ClassCastException.
 */
package popular.gui_json.myactor;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.Map;

public class MyMapActor {

    public Actor root;
    public Map<String, Actor> map;

    public MyMapActor(Map<String, Actor> map) {
        this.map = map;
        this.root = map.get("root");
    }

    public Actor actor(String key) {
        Actor actor = map.get(key);
        if (actor == null) {
            app.bridge.GameBridgeImpl.instance.logWithTag("Actor null", key);
        }

        return actor;
    }

    public Group group(String key) {
        return (Group) actor(key);
    }

    public Image image(String key) {
        return (Image) actor(key);
    }

    public Label label(String key) {
        return (Label) actor(key);
    }

    public ScrollPane scroll(String key) {
        return (ScrollPane) actor(key);
    }

    public Table table(String key) {
        return (Table) actor(key);
    }
}
