package popular.gui_json.myactor;

import e.c.a.z.a.b_2;

import java.util.Map;

/**
 * Builds one actor from its JSON description and registers named actors in the shared map.
 */
public interface IActor {
    b_2 generateActor(MyActor parent, Map<String, b_2> map);
}
