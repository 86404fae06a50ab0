/*
 * Wraps a libGDX particle effect as a scene2d actor, so it can be placed in groups, moved, scaled
 * and removed like any other actor. The effect is taken from a pool looked up by id, advanced in
 * act and drawn at the actor's position. When the actor is removed, the effect goes back to its
 * pool or is disposed. Removal happens either through the caller or on its own once a non-looping
 * effect completes.
 */
package ze.gamegdx.core;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Pool;

import ze.gamegdx.util.Debug;
import ze.gamelogic.mvc.controller.ParticlePool;

public class GParticle extends Actor {

    /**
     * Pool the effect came from; remove() hands the effect back here while the pool still has
     * room.
     */
    public Pool pool;
    public ParticleEffect pe;
    /**
     * When true, a completed effect restarts in act instead of removing the actor.
     */
    private boolean isLoop = false;

    public GParticle() {

    }

    /**
     * The id must name a pool registered in ParticlePool, and the object it hands out is cast to
     * ParticleEffect.
     */
    public GParticle(String id) {
        this.pool = ParticlePool.instance.poolMap.get(id);
        this.pe = (ParticleEffect) pool.obtain();
    }

    @Override
    public void act(float delta) {
        // Actions run even while hidden, so one can show the effect again.
        super.act(delta);
        // A hidden actor does not advance its effect, so the effect resumes where it stopped once
        // shown again.
        if (!isVisible()) return;
        pe.update(delta);

        if (pe.isComplete()) {
            // Without looping, a finished effect removes the actor, and remove() then frees or
            // disposes the effect.
            if (isLoop) pe.reset();
            else remove();
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Draws only at full parent alpha, so while an ancestor is translucent the effect vanishes
        // rather than fading; the position is pushed again each frame before drawing.
        if (parentAlpha < 1) return;
        pe.setPosition(getX(),getY());
        pe.draw(batch);
    }

    //set scale
    public GParticle scale(float s) {
        pe.scaleEffect(s);
        return this;
    }

    public GParticle loop(boolean loop) {
        isLoop = loop;
        return this;
    }

    //set color
    public GParticle setColorParticle(int start_index, int end_index, Color end_color) {
        Debug.Log("color",end_color.toString());
        for (int i = start_index; i <= end_index; i++) {
            ParticleEmitter emitter = pe.getEmitters().get(i);
            float[] end_values = emitter.getTint().getColors();
            end_values[0] = end_color.r;
            end_values[1] = end_color.g;
            end_values[2] = end_color.b;
        }
        return this;
    }

    //override
    @Override
    public void positionChanged() {
        super.positionChanged();
        pe.setPosition(getX(),getY());
    }

    @Override
    public void scaleChanged() {
        // Every scale setter below funnels here, and only the X scale reaches the effect:
        // setScale(2, 3) calls scaleEffect(2).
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
        // A pooled effect is freed back only while the pool's free count is below its max;
        // otherwise, or when the effect is not pooled, it is disposed.
        if (pe instanceof ParticleEffectPool.PooledEffect) {
            if (pool.getFree() < pool.max) ((ParticleEffectPool.PooledEffect) pe).free();
            else pe.dispose();
        } else pe.dispose();
        return super.remove();
    }
}
