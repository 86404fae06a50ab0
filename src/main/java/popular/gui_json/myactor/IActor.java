/*
 * Builds one node kind's actor from its owning node and the shared name map.
 */
package popular.gui_json.myactor;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.Map;

public interface IActor {
    Actor generateActor(MyActor parent, Map<String, Actor> map);
}
