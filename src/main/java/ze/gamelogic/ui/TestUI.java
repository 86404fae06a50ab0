/*
 * Debug layer that draws a filled vertical bar over its children and can place egg images at its
 * centre.
 */
package ze.gamelogic.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import ze.gamegdx.core.GScreen;
import ze.gamegdx.gui.UIGroup;
import ze.gamegdx.load.LoaderImp;

public class TestUI extends UIGroup {
    public static TestUI instance;
    public TestUI() {
        instance = this;
        initRes();
        initUI();
        test();
        // The renderer is created only after the setup calls, so draw must not run before the
        // constructor finishes.
        shapeRenderer = new ShapeRenderer();
        overlay.setVisible(false);
    }
    public ShapeRenderer shapeRenderer;
    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // With the stage camera's matrix the bar is drawn in stage coordinates: 20 units wide at x
        // -200, spanning y -360 to 360.
        shapeRenderer.setProjectionMatrix(GScreen.getStage().getCamera().combined);

        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
        shapeRenderer.rectLine(-200,-360,-200,360,20);
        shapeRenderer.end();
    }

    public Image newEgg()
    {
        Image egg = new Image(LoaderImp.getTextureRegion("e1"));
        this.addActor(egg);
        // Alignment 1 is center in libGDX, so the egg's centre sits at this group's origin.
        egg.setPosition(0,0,1);
        return egg;
    }

    private void initRes() {
    }

    private void initUI() {
    }

    private void test() {
    }
}
