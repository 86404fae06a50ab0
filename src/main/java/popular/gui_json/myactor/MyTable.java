/*
 * Builds a Table holding at most one cell, the child node's actor, built with the owning node as
 * parent.
 */
package popular.gui_json.myactor;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.Map;

public class MyTable implements IActor {

    public String[] aligns;
    public MyActor child;

    public Actor generateActor(MyActor parent, Map<String, Actor> map) {
        Table table = new Table();
        if (aligns != null) {
            // Each align call replaces the previous value, so only the last entry in aligns takes
            // effect.
            for (int i = 0; i < aligns.length; i++)
                table.align(MyTransform.getAlign(aligns[i]));
        }
        if (child != null) {
            table.add(child.generateActor(parent, map));
        }
        return table;
    }
}
