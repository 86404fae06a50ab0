/*
 * Holds the optional layout values of one node and applies them to an actor. A null field leaves
 * the actor's matching property as it was, except x and y, which default to 0. getAlign maps names
 * to alignment flags for transforms, labels and tables. apply rewrites x, y and scaleX on this
 * object.
 */
package popular.gui_json.myactor;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class MyTransform {
    public Float width, height;
    public Float x, y;
    public String origin = "center";
    public Float scaleX, scaleY;
    public Float rotation;
    public Boolean visible;
    public Boolean touchable;
    public Float[][] randoms;

    // Alignment bit flags: center 1, top 2, bottom 4, left 8, right 16
    public static int getAlign(String align) {
        switch (align) {
            case "left":
                return 8;
            case "right":
                return 16;
            case "top":
                return 2;
            case "bottom":
                return 4;
            case "topLeft":
                return 10;
            case "topRight":
                return 18;
            case "bottomLeft":
                return 12;
            case "bottomRight":
                return 20;
        }

        return 1;
    }

    public void apply(Actor actor) {
        // Rows 0, 1 and 2 are [min, max] ranges for x, y and scaleX, each needing two entries;
        // every apply rolls them again.
        if (randoms != null) {
            if (randoms.length > 0) {
                x = MathUtils.random(randoms[0][0], randoms[0][1]);
            }
            if (randoms.length > 1) {
                y = MathUtils.random(randoms[1][0], randoms[1][1]);
            }

            if (randoms.length > 2) {
                scaleX = MathUtils.random(randoms[2][0], randoms[2][1]);
            }
        }

        if (width != null) {
            actor.setWidth(width);
        }

        if (height != null) {
            actor.setHeight(height);
        }

        x = (x != null) ? x : 0;
        y = (y != null) ? y : 0;

        // Alignment 1 puts the actor's center at (x, y), and the size set above is what this
        // centering uses.
        actor.setX(x, 1);
        actor.setY(y, 1);

        if (scaleX != null) {
            actor.setScaleX(scaleX);
        }

        if (scaleY != null) {
            actor.setScaleY(scaleY);
        }

        if (origin != null) {
            actor.setOrigin(MyTransform.getAlign(origin));
        }

        if (rotation != null) {
            actor.setRotation(rotation);
        }

        if (visible != null) {
            actor.setVisible(visible);
        }

        if (touchable != null) {
            actor.setTouchable(touchable ? Touchable.enabled : Touchable.disabled);
        }

    }

}
