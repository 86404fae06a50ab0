/*
 * Builds a Label from content, using the named font or the bridge's default font when that lookup
 * returns null, then sets scale, alignment and optional color.
 */
package popular.gui_json.myactor;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.Map;

import popular.gui_json.myaction.MyAction;

public class MyLabel implements IActor {

    public String align = "center";
    public String font;
    public float font_scale = 1f;
    public String color = null;
    public String content = "";
    public Boolean fit;

    public Actor generateActor(MyActor parent, Map<String, Actor> map) {
        BitmapFont f = app.bridge.GameBridgeImpl.instance.getFont(font);
        if (f == null) {
            f = app.bridge.GameBridgeImpl.instance.getFont(app.bridge.GameBridgeImpl.instance.getDefaultFontName());
        }
        Label label = app.bridge.GameBridgeImpl.instance.createLabel(content, f);
        label.setFontScale(font_scale);
        // align must not be null, since getAlign switches on it; unknown names give center.
        label.setAlignment(MyTransform.getAlign(align));
        if (color != null) {
            label.setColor(MyAction.getColor(color));
        }
        // Any non-null fit, even false, stores the font scale under the "fit" user-object key
        // before the text is set again.
        if (fit != null) {
            ze.gamegdx.core.GActor.setUserObject(label, "fit", font_scale);
            label.setText(content);
        }
        return label;
    }

}
