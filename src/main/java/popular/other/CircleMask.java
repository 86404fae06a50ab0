package popular.other;

import e.c.a.i_2;
import e.c.a.v.s.a;
import e.c.a.v.u.r;
import e.c.a.x.m;
import e.c.a.z.a.b_2;

import ze.gamelogic.mvc.controller.GPool;
import ze.gamelogic.mvc.view.MyGroupView;

/**
 * Clips its children to a circle of `radius` around the group's centre, using the depth buffer as
 * the mask.
 */
public class CircleMask extends MyGroupView {

    public static r sr = new r();
    public float radius = 30;

    public float x, y;

    @Override
    public void draw(a batch, float parentAlpha) {
        // The batch is ended so the shape renderer can draw directly, and it is restarted after
        // the mask is written.
        batch.a();

        // write the circle into the depth buffer only, then draw children where depth matches
        i_2.h.U(513);
        i_2.h.b(2929);
        i_2.h.g0(true);
        i_2.h.a(false, false, false, false);

        // Shares the batch projection, so the circle lines up with stage coordinates.
        sr.O(batch.r());
        sr.i(r.a.Filled);
        sr.M(0.5f, 0.5f, 0.5f, 1f);
        m pos = GPool.newVector(getWidth() / 2, getHeight() / 2);
        localToStageCoordinates(pos);

        sr.G(pos.e_4, pos.f, radius);
        sr.flush();
        sr.a();
        GPool.freeVector(pos);

        // Colour writes are re-enabled and the depth test is set to equal, so only pixels covered
        // by the circle pass.
        batch.d();

        i_2.g.a(true, true, true, true);
        i_2.h.b(2929);
        i_2.h.U(514);

        super.draw(batch, parentAlpha);
        // Flushes before turning the depth test off, so the children are clipped too.
        batch.flush();
        i_2.h.R(2929);
    }

    @Override
    public b_2 hit(float x, float y, boolean touchable) {
        // The touch comes in local coordinates, so it is measured from the local middle, where draw
        // centres the circle.
        m pos = GPool.newVector(getWidth() / 2, getHeight() / 2);
        boolean isInside = m.c(pos.e_4, pos.f, x, y) <= radius;
        GPool.freeVector(pos);
        return isInside ? this : null;
    }

    public CircleMask setRadius(float radius) {
        this.radius = radius;
        return this;
    }
}
