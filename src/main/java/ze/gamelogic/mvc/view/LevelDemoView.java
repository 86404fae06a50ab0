/*
 * Builds a static thumbnail of one level: it reads the level model, randomises its egg types, and
 * lays the rows out as square cells in a table. The table sits inside a non-scrolling pane over
 * the top 70% of the view. Rows are added from last to first, so the model's last row appears at
 * the top. A label in the bottom-left corner shows the 1-based level number.
 */
package ze.gamelogic.mvc.view;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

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
        levelModel.randomEggType();
        // Must be set before any `newEggTable` call, because the cell defaults read it; for
        // example, a width of 300 with 10 columns gives 30-unit square cells.
        width_cell = getWidth() / levelModel.getOdd();

        Table table = new Table();
        table.setPosition(getWidth() / 2, getHeight() - 5);
        table.top();

        ScrollPane scroll = new ScrollPane(table);
        scroll.setScrollingDisabled(true, true);
        scroll.setSize(getWidth(), getHeight() * 0.7f);
        // Align 2 is top, so the pane's top-centre sits at the top-centre of the view.
        scroll.setPosition(getWidth() / 2, getHeight(), 2);
        addActor(scroll);

        for (int i = levelModel.rows.size - 1; i >= 0; i--) {
            int[] cols = levelModel.rows.get(i);
            Group group = newEggTable(cols.length);
            table.add(group);

            table.row();

            // truyen du lieu vao
            for (int j = 0; j < cols.length; j++) {
                int dataEgg = cols[j];
                Image egg;
                egg = (Image) group.getChildren().get(j);

                if (dataEgg == -1) {
                    // A -1 cell keeps its place in the table but is made fully transparent.
                    egg.getColor().a = 0;
                } else {
                    EggView.setEggType(egg, dataEgg);
                }
            }
        }

        Label label = (Label) GActor.label("" + (level + 1), "font_white").get();
        addActor(label);
        // Align 12 is left plus bottom.
        label.setAlignment(12);
        label.setFontScale(0.4f);
        label.setPosition(0, 0);
    }

    public Image newEgg() {
        return new Image(LoaderImp.getTextureRegion("e1"));
    }

    public Table newEggTable(int odd) {
        Table table = new Table();

        table.center();
        table.defaults().width(width_cell).height(width_cell);

        for (int i = 0; i < odd; i++) {
            table.add(newEgg());
        }

        return table;
    }
}
