/*
 * Two-button dialog with a close button, which shows itself as soon as it is constructed. The
 * five-argument constructor passes onNo as the close action as well. The title string is used both
 * as the label text and as its Language key. Callbacks may be null and are then skipped. Yes runs
 * its callback before hiding, while no and close hide first.
 */
package ze.gamelogic.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import ze.gamegdx.core.GActor;
import ze.gamegdx.gui.UIGroup;
import ze.gamegdx.util.GUI;
import ze.gamelogic.other.Language;

public class PopupUI extends UIGroup {
    public Label title_label;
    public Label yes_label;
    public Label no_label;
    public Image btn_exit;

    // ================================== "Constructor"
    public PopupUI(String title, String yes_title, String no_title,
                   Runnable onYes, Runnable onNo) {
        // onNo is passed twice, so closing the dialog behaves like pressing no.
        setupUI(title, yes_title, no_title, onYes, onNo, onNo);
    }

    public PopupUI(String title, String yes_title, String no_title,
                   Runnable onYes, Runnable onNo, Runnable onExit) {
        setupUI(title, yes_title, no_title, onYes, onNo, onExit);
    }

    public void setupUI(String title, String yes_title, String no_title,
                        Runnable onYes, Runnable onNo, Runnable onExit) {
        Group group = GActor.group().parent(this).pos(0, 0, 1).transform(false).get();
        GActor.img("popup").parent(group).size(681, 552.5f).pos(0, 14, 1).get();
        // Wrapping is on and alignment 2 keeps the text at the top, so long titles run downward
        // within the 548.9 by 128.25 box.
        Label title_label = (Label) GActor.label("CHÚC MỪNG", "font_white").alignLabel(2).parent(group).size(548.9f, 128.25f).fontScl(1).wrap(true).language("").pos(0, 145.88f, 1).get();

        // Both buttons are scaled to 0.8 and sit on one row, yes at x -150 and no at x 171.
        Group yes_group = GActor.group().parent(group).scl(0.8f, 0.8f).pos(-150, -108, 1).effBtn().get();
        GActor.img("bottton_blue").parent(yes_group).pos(0, 0, 1).get();
        Label yes_label = (Label) GActor.label("YES", "font_white").alignLabel(1).parent(yes_group).size(229.5f, 72.8f).fontScl(0.8f).fitLabel(0.8f).language("").pos(0, 0, 1).get();

        Group no_group = GActor.group().parent(group).scl(0.8f, 0.8f).pos(171, -108, 1).effBtn().get();
        GActor.img("bottton_blue").parent(no_group).pos(0, 0, 1).get();
        Label no_label = (Label) GActor.label("NO", "font_white").alignLabel(1).parent(no_group).size(215.9f, 72.8f).fontScl(0.8f).fitLabel(0.8f).language("").pos(0, 0, 1).get();

        btn_exit = GActor.img("Botton_quit").parent(group).pos(297, 258, 1).effBtn().get();


        title_label.setText(title);
        // The same string serves as the label text and the Language key.
        Language.addActor(title_label, title);
        // A null title leaves the button on its default text, because the label is never
        // registered with Language.
        if (yes_title != null)
            Language.addActor(yes_label, yes_title);
        if (no_title != null)
            Language.addActor(no_label, no_title);
        GUI.addClickListener(yes_group, () -> {
            if (onYes != null) onYes.run();
            hide();
        });
        GUI.addClickListener(no_group, () -> {
            hide();
            if (onNo != null) onNo.run();
        });
        GUI.addClickListener(btn_exit, () -> {
            hide();
            if (onExit != null) onExit.run();
        });
        this.title_label = title_label;
        this.yes_label = yes_label;
        this.no_label = no_label;

        // Since setupUI ends by showing the dialog, callers get a visible popup without calling
        // show.
        show();
    }
}
