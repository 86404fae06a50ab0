/*
 * Builds an Image from the texture region the bridge returns for the texture name; parent and map
 * are unused.
 */
package popular.gui_json.myactor;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.Map;

public class MyImage implements IActor {

    public String texture;

    public Actor generateActor(MyActor parent, Map<String, Actor> map) {
        return new Image(app.bridge.GameBridgeImpl.instance.getTextureRegion(texture));
    }
}
