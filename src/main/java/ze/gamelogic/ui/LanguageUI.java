/*
 * Builds a language picker popup: a scrollable grid, three per row, holding one flag image for
 * each entry of the "LANGUAGE" list in Language.data. Clicking a flag switches Language to that
 * index and calls updateView, which sets every flag to half alpha and then restores full alpha on
 * the one at Language.cur_language. This only works while flags are added in language-index order
 * and nothing else is added to the table.
 */
package ze.gamelogic.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import ze.gamegdx.core.GActor;
import ze.gamegdx.gui.UIGroup;
import ze.gamegdx.load.LoaderImp;
import ze.gamegdx.util.GUI;
import ze.gamelogic.other.Language;

public class LanguageUI extends UIGroup {

    public Table table;
    public Image btn_exit;

    public LanguageUI() {
        final Group root = GActor.group().parent(this).pos(0, 0, 1).transform(false).get();
        final Image popup = GActor.img("popup").parent(root).size(681, 574.4f).pos(0, 21.00f, 1).get();
        final Label label_lang = GActor.label("LANGUAGE", "font_white").alignLabel(2).parent(root).size(548.9f, 128.25f).fontScl(1f).wrap(true).language("LANGUAGE").pos(0, 195.2f, 1).get();
        btn_exit = GActor.img("Botton_quit").parent(root).pos(312.00f, 284.20f, 1).effBtn().get();
        final Table table = GActor.table().get();
        final ScrollPane scroll = GActor.scroll(table).parent(root).size(548.9f, 382.3f).pos(0, -16.69999f, 1).get();

        Table scrollTable = table;
        {
            for (int i = 0; i < Language.data.get("LANGUAGE").length; i++) {
                // The loop index is copied into a local, so the click lambda can capture it.
                int index = i;
                // The flag's texture name is read from the "LANGUAGE_FLAG" entry at the same index
                // as the language.
                Image flag = new Image(LoaderImp.getTextureRegion(Language.getConvertString("LANGUAGE_FLAG", i)));
                scrollTable.add(flag).pad(10f);
                // A row breaks after every third flag.
                if (scrollTable.getChildren().size % 3 == 0) scrollTable.row();
                GUI.addClickListener(flag, () -> {
                    Language.changeLanguage(index);
                    updateView();
                });
            }
            this.table = scrollTable;
            table.center();
        }

        GUI.addClickListener(btn_exit, () -> {
            hide();
        });

        updateView();
    }

    public void updateView() {
        for (Actor actor : table.getChildren()) actor.getColor().a = 0.5f;
        // This assumes child index equals language index, so cur_language must lie between 0 and
        // the flag count minus one.
        table.getChildren().get(Language.cur_language).getColor().a = 1f;
    }

}
