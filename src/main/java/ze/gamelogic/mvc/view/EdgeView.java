/*
 * Measures the playfield width between the two side backgrounds. It sizes two white images,
 * aligning one's right edge (16) to bg_left's right edge and the other's left edge (8) to
 * bg_right's left edge. It then stores those inner x values and their gap in the static instance.
 */
package ze.gamelogic.mvc.view;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import ze.GMain;
import ze.gamegdx.util.GUI;

public class EdgeView {
    public static EdgeView instance;
    public float distance;
    public float leftX;
    public float rightX;

    public EdgeView() {
        instance = this;
        Actor left = new Image(GUI.default_region);
        left.setSize(GMain.WIDTH, GMain.HEIGHT * 2);
        left.setColor(Color.WHITE);
        left.setPosition(GamePlayView.instance.bg_left.getX(16), 0, 16);
        Actor right = new Image(GUI.default_region);
        right.setSize(GMain.WIDTH, GMain.HEIGHT * 2);
        right.setPosition(GamePlayView.instance.bg_right.getX(8), 0, 8);
        right.setColor(Color.WHITE);
        leftX = left.getX(16);
        rightX = right.getX(8);
        distance = rightX - leftX;
    }

    public float getDistance() {
        return distance;
    }
}
