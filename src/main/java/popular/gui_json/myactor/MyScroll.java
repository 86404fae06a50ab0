package popular.gui_json.myactor;

import e.c.a.z.a.b_2;
import e.c.a.z.a.k.j_2;

import java.util.Map;

public class MyScroll extends MyTransform implements IActor {
    public MyActor child;

    /**
     * The child gets the scroll's owner as parent, so it is offset by the owner's half size.
     */
    public b_2 generateActor(MyActor parent, Map<String, b_2> map) {
        j_2 scroll = new j_2(null);
        if (child != null) {
            scroll.p(child.generateActor(parent, map));
        }

        return scroll;
    }

}
