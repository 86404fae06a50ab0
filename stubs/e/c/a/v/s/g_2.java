// Stand-in for libGDX g2d.ParticleEffectPool (obfuscated name e.c.a.v.s.g_2) with PooledEffect (g_2.a):
// a Pool of copies of one effect.
package e.c.a.v.s;

public class g_2 extends e.c.a.a0.c0<g_2.a> {
    private final f_2 effect;

    /** ParticleEffectPool.PooledEffect */
    public class a extends f_2 {
        a(f_2 effect) {
            super(effect);
        }

        /** free(): back to the pool it came from */
        public void Z() {
            g_2.this.free(this);
        }
    }

    public g_2(f_2 effect, int initialCapacity, int max) {
        super(initialCapacity, max);
        this.effect = effect;
    }

    @Override
    protected a newObject() {
        a pooled = new a(effect);
        pooled.start();
        return pooled;
    }

    /** obtain(): a restarted effect */
    @Override
    public a f() {
        a pooled = super.f();
        pooled.S();
        return pooled;
    }
}
