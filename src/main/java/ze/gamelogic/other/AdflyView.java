package ze.gamelogic.other;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

import ze.GMain;
import ze.gamelogic.mvc.controller.GPool;

/**
 * Places the platform's small cross-promo ("adfly") icon next to a control of the screen on top.
 * The platform gets the point as fractions of the screen: x from the left edge, y from the top
 * edge (0..1), so it does not need to know the stage size.
 */
public class AdflyView {
    // Offsets from the anchor's lower-left corner, in multiples of the anchor's width and height.
    // Beside a wide button (to its right), or below a popup's close button in its corner.
    public static float perX_chooseMode = 1.15f, perY_chooseMode = 0.5f;
    public static float perX_mission = 0.5f, perY_mission = -1.2f;
    public static float perX_multi = 0.5f, perY_multi = -1.2f;
    public static float perX_box = 1.15f, perY_box = 0.5f;
    // Stage point used while the game view is on top (upper right, below the top bar).
    public static float x_game = 300f, y_game = 430f;

    public static void hide() {
        GMain.getPlatform().showAdflyIcon(false);
    }

    /**
     * After delay seconds, shows the icon at the anchor's corner plus perX * width, perY * height.
     */
    public static void show(float delay, Actor anchor, float perX, float perY) {
        Runnable place = () -> {
            // If the anchor has left the stage by the time the delay ends, nothing is shown.
            if (anchor == null || anchor.getStage() == null) return;
            // For example, a 200x80 anchor with perX 1.15 and perY 0.5 gives local (230, 40): just
            // right of the anchor, level with its middle.
            Vector2 p = anchor.localToStageCoordinates(GPool.newVector(perX * anchor.getWidth(), perY * anchor.getHeight()));
            show(p.x, p.y);
        };
        // A delay of 0 or less places the icon immediately.
        if (delay > 0) GDX.delay(anchor, delay, place);
        else place.run();
    }

    /**
     * x, y are stage coordinates. The stage camera is centred on (0, 0) (GScreen.initStage), so the
     * stage spans -WIDTH/2..WIDTH/2 and -HEIGHT/2..HEIGHT/2, y up.
     */
    public static void show(float x, float y) {
        // x = WIDTH/2 gives 1 and x = 0 gives 0.5. y is flipped because the platform counts from
        // the top: y = HEIGHT/2 gives 0.
        float fx = x / GMain.WIDTH + 0.5f;
        float fy = 0.5f - y / GMain.HEIGHT;
        // The clamp keeps the point on screen when the anchor lies partly outside it.
        GMain.getPlatform().showAdflyIcon(true, clamp(fx), clamp(fy));
    }

    private static float clamp(float v) {
        return Math.max(0f, Math.min(1f, v));
    }
}
