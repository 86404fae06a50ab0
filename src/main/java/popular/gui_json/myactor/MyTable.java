package popular.gui_json.myactor;

import e.c.a.z.a.b_2;
import e.c.a.z.a.k.o;

import java.util.Map;

public class MyTable implements IActor {

    public String[] aligns;
    public MyActor child;

    /**
     * Each alignment entry is applied in array order; only one child is added.
     */
    public b_2 generateActor(MyActor parent, Map<String, b_2> map) {
        o table = new o();
        if (aligns != null) {
            for (int i = 0; i < aligns.length; i++)
                table.d(MyTransform.getAlign(aligns[i]));
        }
        if (child != null) {
            // The child's offset uses the owner's declared size, not the table's.
            table.a(child.generateActor(parent, map));
        }
        return table;
    }
}
