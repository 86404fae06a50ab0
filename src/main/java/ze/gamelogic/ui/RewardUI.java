/*
 * Short reward notice with a coin icon and a "+N" label. Construction plays a bell sound and
 * starts the group rising. setMoney also adds to SessionData money and saves; setItem only swaps
 * the icon and text. Both setters return this, so calls can be chained before show.
 */
package ze.gamelogic.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import popular.save.SessionData;

import ze.gamegdx.core.GActor;
import ze.gamegdx.core.GSound;
import ze.gamegdx.gui.UIGroup;
import ze.gamegdx.load.LoaderImp;
import ze.gamegdx.util.GUI;

public class RewardUI extends UIGroup {
    public Label reward_label;
    public Image img;

    public RewardUI() {
        // ---- add group
        Group group = GActor.group().parent(this).pos(0, 0, 1).transform(false).get();
        Group group_pro = GActor.group().parent(group).size(100, 100).pos(0, 0, 1).transform(false).get();

        Image img = GActor.img("coin").parent(group_pro).pos(5, 50, 1).get();
        // Alignment 8 left-aligns the text, so it grows rightward from the coin.
        reward_label = GActor.label("+50", "font_white").alignLabel(8).parent(group_pro).size(160, 30).fontScl(1.2f).language("").pos(129, 56, 1).get();

        this.img = img;
        GSound.playEffect("bell.mp3");
        // float upwards, then close
        group_pro.addAction(Actions.sequence(Actions.moveBy(0, 200, 1), Actions.run(() -> {
            hide();
        })));
    }

    public RewardUI setItem(int count, String name) {
        reward_label.setText("+" + count);
        // Only the icon's drawable changes and it keeps its position; nothing is credited here.
        GUI.setDrawableNotChangePosition(img, LoaderImp.getTextureRegion(name), false);
        return this;
    }

    public RewardUI setMoney(int money) {
        reward_label.setText("+" + money);
        // The money is added and saved as soon as this is called, before or even without show.
        SessionData.instance.money += money;
        SessionData.instance.save();
        return this;
    }
}
