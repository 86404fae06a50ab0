// Stand-in for libGDX assets.loaders.ParticleEffectLoader (obfuscated name e.c.a.r.f.i_2) with
// ParticleEffectParameter (i_2.a): loads the effect text; the atlas named in the parameter is a dependency.
package e.c.a.r.f;

import e.c.a.v.s.f_2;

public class i_2 extends n_2<f_2, i_2.a> {
    /** ParticleEffectLoader.ParticleEffectParameter */
    public static class a extends e.c.a.r.c_2<f_2> {
        /** atlasFile */
        public String a;
    }

    public i_2(e_2 resolver) {
        super(resolver);
    }

    @Override
    public e.c.a.a0.a<e.c.a.r.a> getDependencies(String fileName, e.c.a.u.a file, a parameter) {
        if (parameter == null || parameter.a == null) return null;
        e.c.a.a0.a<e.c.a.r.a> deps = new e.c.a.a0.a<>();
        deps.b(new e.c.a.r.a<>(parameter.a, e.c.a.v.s.n_2.class));
        return deps;
    }

    @Override
    public f_2 load(e.c.a.r.e_2 manager, String fileName, e.c.a.u.a file, a parameter) {
        f_2 effect = new f_2();
        e.c.a.v.s.n_2 atlas = parameter != null && parameter.a != null ? manager.G(parameter.a, e.c.a.v.s.n_2.class) : null;
        effect.load(file, atlas);
        return effect;
    }
}
