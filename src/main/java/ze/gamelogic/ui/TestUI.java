package ze.gamelogic.ui;

import e.c.a.v.s.a;
import e.c.a.v.u.r;
import e.c.a.z.a.k.d_2;

import ze.gamegdx.core.GScreen;
import ze.gamegdx.gui.UIGroup;
import ze.gamegdx.load.LoaderImp;

public class TestUI extends UIGroup {
    public static TestUI instance;
    /**
     * shapeRenderer is created after test() runs, so initRes, initUI and test must not draw with
     * it.
     */
    public TestUI() {
        instance = this;
        initRes();
        initUI();
        test();
        shapeRenderer = new r();
        overlay.setVisible(false);
    }
    public r shapeRenderer;
    @Override
    public void draw(a batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // The renderer uses the stage camera's matrix so its coordinates match the stage, e.g.
        // x=-200 is 200 units left of the centre.
        shapeRenderer.O(GScreen.getStage().e0().f);

        shapeRenderer.i(r.a.Filled);
        // Draws a filled line of width 20 from (-200,-360) to (-200,360).
        shapeRenderer.f0(-200,-360,-200,360,20);
        shapeRenderer.a();
    }

    public d_2 newEgg()
    {
        d_2 egg = new d_2(LoaderImp.getTextureRegion("e1"));
        this.addActor(egg);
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
