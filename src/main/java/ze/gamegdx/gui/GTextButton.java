package ze.gamegdx.gui;

import e.c.a.z.a.i_2;
import e.c.a.z.a.k.d_2;
import e.c.a.z.a.k.g_2;

import ze.gamegdx.core.GActor;
import ze.gamegdx.util.GUI;
import ze.gamelogic.mvc.view.MyGroupView;

public class GTextButton extends MyGroupView {
    public d_2 bg_img;
    public g_2 title_label;

    public GTextButton(d_2 bg_img, g_2 title_label) {
        this.bg_img = bg_img;
        addActor(bg_img);
        this.bg_img.setPosition(0.0F, 0.0F, 1);

        this.title_label = title_label;
        addActor(title_label);
        // The label is 70 units narrower than the background so the text keeps a margin on each
        // side.
        this.title_label.setSize(this.bg_img.getWidth() - 70.0F, bg_img.getHeight());
        GUI.fitLabel(this.title_label, 1.0F);
        this.title_label.setPosition(0.0F, 0.0F, 1);
        title_label.setTouchable(i_2.disabled);
        // The group takes the background's size so that centering and hit area match the image.
        setSize(this.bg_img.getWidth(), bg_img.getHeight());

        GActor.get(this.bg_img).centerAt(this);

        GActor.get(this.title_label).centerAt(this).fitLabel(1.0f);
    }

}
