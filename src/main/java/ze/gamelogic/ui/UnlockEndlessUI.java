/*
 * Popup announcing that endless mode is unlocked. Its OK button hides the popup and then runs the
 * caller's onClosed callback, if one was given.
 */
package ze.gamelogic.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import ze.gamegdx.core.GActor;
import ze.gamegdx.gui.UIGroup;

public class UnlockEndlessUI extends UIGroup {
    public Image ok_image;
    public UnlockEndlessUI(Runnable onClosed)
    {
        Group group0 = (Group)GActor.group().parent(this).pos(0,0, 1).transform(false).get();
        Group ok_group = (Group)GActor.group().parent(group0).size(166,83).pos(0,-280, 1).effBtn().transform(false).get();
        // 83 and 41.5 are half of the 166 by 83 button size, so with center alignment the image
        // and label are centred on the button.
        ok_image = (Image)GActor.img("btnBlank").parent(ok_group).pos(83, 41.5f, 1).get();
        Label ok_label = (Label)GActor.label("OK","font_white").alignLabel(1).parent(ok_group).size(245,83).fontScl(1.2f).fitLabel(1.2f).language("").pos(83, 41.5f, 1).get();
        Label text = (Label)GActor.label("CHÚC MỪNG BẠN ĐÃ UNLOCK THÀNH CÔNG MODE ENDLESS","font_white").alignLabel(1).parent(group0).size(651.4f,399.5f).fontScl(1f).wrap(true).language("Assuming OK CONGRATULATIONS YOU HAVE UNLOCKED Endless mode").pos(0,23.6f, 1).get();

        GActor.get(ok_group).addListener(()->{
            hide();
            // onClosed may be null. hide runs first, so the popup is already hidden when the
            // callback starts.
            if (onClosed!= null)
            {onClosed.run();}
        });
    }
}
