package ze.gamelogic.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import popular.save.SavingData;

import ze.gamegdx.core.GActor;
import ze.gamegdx.gui.UIGroup;
import ze.gamelogic.other.Language;

/**
 * Congratulation after the tutorial level is won. OK marks the tutorial as completed and saves it,
 * so later rounds load their own level, then runs onClosed (the win screen).
 */
public class CompletedTutorialUI extends UIGroup {
    public Image ok_image;

    public CompletedTutorialUI(Runnable onClosed) {
        Group group0 = (Group) GActor.group().parent(this).pos(0, 0, 1).transform(false).get();
        // ok_group is 166x83, so (83, 41.5) is its centre, as in UnlockEndlessUI.
        Group ok_group = (Group) GActor.group().parent(group0).size(166, 83).pos(0, -280, 1).effBtn().transform(false).get();
        ok_image = (Image) GActor.img("btnBlank").parent(ok_group).pos(83, 41.5f, 1).get();
        // The label is 245 wide against the group's 166 and centred on it, so it overhangs each
        // side by 39.5.
        Label ok_label = (Label) GActor.label("OK", "font_white").alignLabel(1).parent(ok_group).size(245, 83).fontScl(1.2f).fitLabel(1.2f).pos(83, 41.5f, 1).get();
        Language.addActor(ok_label, "OK");
        Label text = (Label) GActor.label("CHÚC MỪNG BẠN ĐÃ HOÀN THÀNH HƯỚNG DẪN", "font_white").alignLabel(1).parent(group0).size(651.4f, 399.5f).fontScl(1f).wrap(true).pos(0, 23.6f, 1).get();
        Language.addActor(text, "TUTORIAL_COMPLETED");

        // Order: hide, then flag and save, then onClosed. The win screen therefore already sees
        // tutorialCompleted true.
        GActor.get(ok_group).addListener(() -> {
            hide();
            SavingData.instance.sessionData.tutorialCompleted = true;
            SavingData.instance.sessionData.save();
            // With a null onClosed, OK only closes and saves.
            if (onClosed != null) onClosed.run();
        });
    }
}
