// Stand-in for libGDX g2d.ParticleEffectPool with PooledEffect: a Pool of copies of one effect.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.utils.Pool;

public class ParticleEffectPool extends Pool<ParticleEffectPool.PooledEffect> {
    private final ParticleEffect effect;

    public class PooledEffect extends ParticleEffect {
        PooledEffect(ParticleEffect effect) {
            super(effect);
        }

        /** Back to the pool it came from. */
        public void free() {
            ParticleEffectPool.this.free(this);
        }
    }

    public ParticleEffectPool(ParticleEffect effect, int initialCapacity, int max) {
        super(initialCapacity, max);
        this.effect = effect;
    }

    @Override
    protected PooledEffect newObject() {
        PooledEffect pooled = new PooledEffect(effect);
        pooled.start();
        return pooled;
    }

    /** A restarted effect. */
    @Override
    public PooledEffect obtain() {
        PooledEffect pooled = super.obtain();
        pooled.reset();
        return pooled;
    }
}
