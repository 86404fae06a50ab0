/*
 * Builds a ScrollPane whose widget, when child is set, is the child node's actor built with the
 * owning node as parent; otherwise the pane starts empty.
 */
package popular.gui_json.myactor;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

import java.util.Map;

public class MyScroll extends MyTransform implements IActor {
    public MyActor child;

    public Actor generateActor(MyActor parent, Map<String, Actor> map) {
        ScrollPane scroll = new ScrollPane(null);
        if (child != null) {
            scroll.setActor(child.generateActor(parent, map));
        }

        return scroll;
    }

}
