package ze.gamelogic.ui;

import e.c.a.z.a.b_2;
import e.c.a.z.a.e_2;
import e.c.a.z.a.k.d_2;
import e.c.a.z.a.k.g_2;
import e.c.a.z.a.k.j_2;
import e.c.a.z.a.k.o;

import ze.gamegdx.core.GActor;
import ze.gamegdx.gui.UIGroup;
import ze.gamegdx.load.LoaderImp;
import ze.gamegdx.util.GUI;
import ze.gamelogic.other.Language;

public class LanguageUI extends UIGroup {

    public o table;
    public d_2 btn_exit;

    public LanguageUI() {
        final e_2 root = GActor.group().parent(this).pos(0, 0, 1).transform(false).get();
        final d_2 popup = GActor.img("popup").parent(root).size(681, 574.4f).pos(0, 21.00f, 1).get();
        final g_2 label_lang = GActor.label("LANGUAGE", "font_white").alignLabel(2).parent(root).size(548.9f, 128.25f).fontScl(1f).wrap(true).language("LANGUAGE").pos(0, 195.2f, 1).get();
        btn_exit = GActor.img("Botton_quit").parent(root).pos(312.00f, 284.20f, 1).effBtn().get();
        final o table = GActor.table().get();
        final j_2 scroll = GActor.scroll(table).parent(root).size(548.9f, 382.3f).pos(0, -16.69999f, 1).get();

        o scrollTable = table;
        {
            // One flag per entry in the "LANGUAGE" data; the flag texture name comes from that
            // same index.
            for (int i = 0; i < Language.data.get("LANGUAGE").length; i++) {
                // The loop variable is copied so each listener keeps its own language index.
                int index = i;
                d_2 flag = new d_2(LoaderImp.getTextureRegion(Language.getConvertString("LANGUAGE_FLAG", i)));
                scrollTable.a(flag).g(10f);
                // Rows hold three flags each.
                if (scrollTable.getChildren().c % 3 == 0) scrollTable.s();
                GUI.addClickListener(flag, () -> {
                    Language.changeLanguage(index);
                    updateView();
                });
            }
            this.table = scrollTable;
            table.e();
        }

        GUI.addClickListener(btn_exit, () -> {
            hide();
        });

        updateView();
    }

    public void updateView() {
        for (b_2 actor : table.getChildren()) actor.getColor().M = 0.5f;
        // The child index matches the language index only because flags are added in language
        // order with no other children.
        table.getChildren().get(Language.cur_language).getColor().M = 1f;
    }

}
