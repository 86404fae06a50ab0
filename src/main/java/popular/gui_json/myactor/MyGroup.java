package popular.gui_json.myactor;

import e.c.a.z.a.b_2;
import e.c.a.z.a.e_2;

import java.util.Map;

import ze.gamelogic.mvc.view.MyGroupView;

public class MyGroup implements IActor {

    /**
     * Children get the owner MyActor as parent, so each is offset by half of its width and height.
     */
    public MyActor[] childs;
    /**
     * Defaults to false; the group applies transform only when this is non-null.
     */
    public Boolean transform = false;

    public b_2 generateActor(MyActor parent, Map<String, b_2> map) {
        e_2 group = new MyGroupView();
        if (transform != null) {
            group.setTransform(transform);
        }

        if (childs != null) {
            for (int i = 0; i < childs.length; i++) {
                b_2 child = childs[i].generateActor(parent, map);
                group.addActor(child);
            }
        }


        return group;
    }
}
