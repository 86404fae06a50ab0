package ze.gamelogic.mvc.view;

import e.c.a.z.a.e_2;
import e.c.a.z.a.k.d_2;
import e.c.a.z.a.k.g_2;
import e.c.a.z.a.k.j_2;
import e.c.a.z.a.k.o;

import ze.gamegdx.core.GActor;
import ze.gamegdx.load.LoaderImp;
import ze.gamelogic.level.Level;
import ze.gamelogic.level.ListLevel;

public class LevelDemoView extends MyGroupView {
    public int level;
    public float width_cell;
    public float width, height;

    public LevelDemoView(int level, float width, float height) {
        this.level = level;
        this.width = width;
        this.height = height;
        setSize(width, height);
        initView();
        setTransform(false);
    }

    private void initView() {
        // board image
        Level levelModel = ListLevel.listLevel.levels.get(level);
        // This randomises the egg types in the shared level model, so it changes that object and
        // not only this preview.
        levelModel.randomEggType();
        // The cell width splits the preview width evenly by the level's getOdd() value.
        width_cell = getWidth() / levelModel.getOdd();

        o table = new o();
        table.setPosition(getWidth() / 2, getHeight() - 5);
        table.t();

        j_2 scroll = new j_2(table);
        scroll.v(true, true);
        scroll.setSize(getWidth(), getHeight() * 0.7f);
        scroll.setPosition(getWidth() / 2, getHeight(), 2);
        addActor(scroll);

        // Rows are added from last to first, so the table shows the last row at the top.
        for (int i = levelModel.rows.c - 1; i >= 0; i--) {
            int[] cols = levelModel.rows.get(i);
            e_2 group = newEggTable(cols.length);
            table.a(group);

            table.s();

            // truyen du lieu vao
            for (int j = 0; j < cols.length; j++) {
                int dataEgg = cols[j];
                d_2 egg;
                egg = (d_2) group.getChildren().get(j);

                if (dataEgg == -1) {
                    // -1 marks an empty slot; the placeholder egg is made fully transparent so the
                    // cell still keeps its space.
                    egg.getColor().M = 0;
                } else {
                    EggView.setEggType(egg, dataEgg);
                }
            }
        }

        g_2 label = (g_2) GActor.label("" + (level + 1), "font_white").get();
        addActor(label);
        label.setAlignment(12);
        label.setFontScale(0.4f);
        label.setPosition(0, 0);
    }

    public d_2 newEgg() {
        return new d_2(LoaderImp.getTextureRegion("e1"));
    }

    public o newEggTable(int odd) {
        o table = new o();

        table.e();
        // Every cell is a square of width_cell, so each row lines up with its number of eggs.
        table.k().r(width_cell).d(width_cell);

        for (int i = 0; i < odd; i++) {
            table.a(newEgg());
        }

        return table;
    }
}
