package ze.gamegdx.core;

import e.c.a.a0.c0;
import e.c.a.v.s.a;
import e.c.a.v.s.f_2;
import e.c.a.v.s.g_2;
import e.c.a.v.s.h_2;
import e.c.a.z.a.b_2;

import ze.gamegdx.util.Debug;
import ze.gamelogic.mvc.controller.ParticlePool;

public class GParticle extends b_2 {

    public c0 pool;
    public f_2 pe;
    private boolean isLoop = false;

    public GParticle() {

    }

    public GParticle(String id) {
        this.pool = ParticlePool.instance.poolMap.get(id);
        // The effect is taken from the pool registered under this id; an unknown id leaves pool
        // null and fails here.
        this.pe = (f_2) pool.f();
    }

    @Override
    public void act(float delta) {
        // Actions run even while hidden, so one can show the effect again.
        super.act(delta);
        if (!isVisible()) return;
        // The effect advances only while this actor is visible, so a hidden effect freezes rather
        // than finishing.
        pe.Y(delta);

        // When the effect completes it either restarts (loop) or takes itself off the stage, which
        // returns or disposes it.
        if (pe.i()) {
            if (isLoop) pe.S();
            else remove();
        }
    }

    @Override
    public void draw(a batch, float parentAlpha) {
        // Any parent fade below full opacity skips drawing entirely instead of blending the
        // particles.
        if (parentAlpha < 1) return;
        pe.W(getX(),getY());
        pe.g(batch);
    }

    //set scale
    public GParticle scale(float s) {
        pe.U(s);
        return this;
    }

    public GParticle loop(boolean loop) {
        isLoop = loop;
        return this;
    }

    //set color
    public GParticle setColorParticle(int start_index, int end_index, e.c.a.v.b_2 end_color) {
        Debug.Log("color",end_color.toString());
        // Both indices are inclusive and must lie within the effect's emitter list.
        for (int i = start_index; i <= end_index; i++) {
            h_2 emitter = pe.h().get(i);
            // Only the first three slots of the emitter's color array are overwritten; other slots
            // keep their values.
            float[] end_values = emitter.j().f();
            end_values[0] = end_color.J;
            end_values[1] = end_color.K;
            end_values[2] = end_color.L;
        }
        return this;
    }

    //override
    @Override
    public void positionChanged() {
        super.positionChanged();
        pe.W(getX(),getY());
    }

    @Override
    public void scaleChanged() {
        // Only the X scale reaches the effect, so unequal X and Y scales are drawn with X for
        // both.
        scale(getScaleX());
    }

    @Override
    public void setScale(float scaleXY) {
        super.setScale(scaleXY);
        scaleChanged();
    }

    @Override
    public void setScale(float scaleX, float scaleY) {
        super.setScale(scaleX, scaleY);
        scaleChanged();
    }

    @Override
    public void setScaleX(float scaleX) {
        super.setScaleX(scaleX);
        scaleChanged();
    }

    @Override
    public void setScaleY(float scaleY) {
        super.setScaleY(scaleY);
        scaleChanged();
    }

    @Override
    public void scaleBy(float scale) {
        super.scaleBy(scale);
        scaleChanged();
    }

    @Override
    public void scaleBy(float scaleX, float scaleY) {
        super.scaleBy(scaleX, scaleY);
        scaleChanged();
    }

    @Override
    public boolean remove() {
        // Pooled effects go back to their pool while it is below its limit; beyond that, or if
        // unpooled, they are disposed.
        if (pe instanceof g_2.a) {
            if (pool.d() < pool.a) ((g_2.a) pe).Z();
            else pe.dispose();
        } else pe.dispose();
        return super.remove();
    }
}
