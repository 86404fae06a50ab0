/*
 * Builds a MyGroupView holding its child nodes' actors in array order, so later children draw on
 * top. Each child gets the owning node as parent and is offset by its half size.
 */
package popular.gui_json.myactor;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.Map;

import ze.gamelogic.mvc.view.MyGroupView;

public class MyGroup implements IActor {

    public MyActor[] childs;
    public Boolean transform = false;

    public Actor generateActor(MyActor parent, Map<String, Actor> map) {
        Group group = new MyGroupView();
        // An explicit null leaves the view's own transform setting unchanged.
        if (transform != null) {
            group.setTransform(transform);
        }

        if (childs != null) {
            for (int i = 0; i < childs.length; i++) {
                Actor child = childs[i].generateActor(parent, map);
                group.addActor(child);
            }
        }


        return group;
    }
}
