/*
 * Builds a button from a background image with a title label on top. The label gets the image's
 * height and the image's width minus 70, leaving 35 on each side once centred. It is made
 * untouchable, so touches fall to the image and the group. The group takes the image's size, then
 * both children are placed relative to it through GActor and the label text is fitted.
 */
package ze.gamegdx.gui;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import ze.gamegdx.core.GActor;
import ze.gamegdx.util.GUI;
import ze.gamelogic.mvc.view.MyGroupView;

public class GTextButton extends MyGroupView {
    public Image bg_img;
    public Label title_label;

    public GTextButton(Image bg_img, Label title_label) {
        this.bg_img = bg_img;
        addActor(bg_img);
        // Align value 1 is the centre, so the image's centre is put at the origin before the group
        // has a size.
        this.bg_img.setPosition(0.0F, 0.0F, 1);

        this.title_label = title_label;
        addActor(title_label);
        this.title_label.setSize(this.bg_img.getWidth() - 70.0F, bg_img.getHeight());
        GUI.fitLabel(this.title_label, 1.0F);
        this.title_label.setPosition(0.0F, 0.0F, 1);
        title_label.setTouchable(Touchable.disabled);
        setSize(this.bg_img.getWidth(), bg_img.getHeight());

        GActor.get(this.bg_img).centerAt(this);

        GActor.get(this.title_label).centerAt(this).fitLabel(1.0f);
    }

}
