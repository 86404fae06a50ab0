package popular.gui_json.myactor;

import e.c.a.z.a.b_2;
import e.c.a.z.a.k.d_2;

import java.util.Map;

public class MyImage implements IActor {

    public String texture;

    /**
     * The texture name is passed as is, including null.
     */
    public b_2 generateActor(MyActor parent, Map<String, b_2> map) {
        return new d_2(app.bridge.GameBridgeImpl.instance.getTextureRegion(texture));
    }
}
