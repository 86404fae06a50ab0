/*
 * Clips its children to a circle of radius around the group's centre using the depth buffer: draw
 * first renders the circle with colour writes off, then draws the children where the depth test
 * passes against it. hit accepts touches only inside the same circle.
 */
package popular.other;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

import ze.gamelogic.mvc.controller.GPool;
import ze.gamelogic.mvc.view.MyGroupView;

public class CircleMask extends MyGroupView {

    public static ShapeRenderer sr = new ShapeRenderer();
    public float radius = 30;

    public float x, y;

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The batch is ended so the shape renderer can draw alone; it is begun again before the
        // children draw.
        batch.end();

        // write the circle into the depth buffer only, then draw children where depth matches
        Gdx.gl20.glDepthFunc(513);
        Gdx.gl20.glEnable(2929);
        Gdx.gl20.glDepthMask(true);
        // With colour writes off the circle only marks depth and is never visible itself.
        Gdx.gl20.glColorMask(false, false, false, false);

        sr.setProjectionMatrix(batch.getProjectionMatrix());
        sr.begin(ShapeRenderer.ShapeType.Filled);
        sr.setColor(0.5f, 0.5f, 0.5f, 1f);
        // Pooled vector, converted to stage coordinates because the shape renderer uses the
        // batch's projection; it goes back to the pool after drawing.
        Vector2 pos = GPool.newVector(getWidth() / 2, getHeight() / 2);
        localToStageCoordinates(pos);

        sr.circle(pos.x, pos.y, radius);
        sr.flush();
        sr.end();
        GPool.freeVector(pos);

        batch.begin();

        // Colour writes are restored before the children draw, otherwise nothing would show.
        Gdx.gl.glColorMask(true, true, true, true);
        Gdx.gl20.glEnable(2929);
        Gdx.gl20.glDepthFunc(514);

        super.draw(batch, parentAlpha);
        // Flushes the children's sprites while the depth test is still on; disabling it first
        // would let them draw unclipped.
        batch.flush();
        Gdx.gl20.glDisable(2929);
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {
        // The touch comes in local coordinates, so it is measured from the local middle, where draw
        // centres the circle.
        Vector2 pos = GPool.newVector(getWidth() / 2, getHeight() / 2);
        // A point exactly on the edge counts as inside; x and y here are the parameters, not the
        // fields.
        boolean isInside = Vector2.dst(pos.x, pos.y, x, y) <= radius;
        GPool.freeVector(pos);
        return isInside ? this : null;
    }

    /**
     * Returns this so it can be chained after construction.
     */
    public CircleMask setRadius(float radius) {
        this.radius = radius;
        return this;
    }
}
