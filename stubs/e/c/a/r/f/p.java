// Stand-in for libGDX assets.loaders.TextureLoader (obfuscated name e.c.a.r.f.p) with TextureParameter
// (p.b_2): a Texture whose size comes from the image file's header.
package e.c.a.r.f;

import e.c.a.v.k_2;
import e.c.a.v.m;

public class p extends n_2<m, p.b_2> {
    /** TextureLoader.TextureParameter */
    public static class b_2 extends e.c.a.r.c_2<m> {
        /** format */
        public k_2.c_2 a;
        /** genMipMaps */
        public boolean b;
        /** texture */
        public m c;
        /** textureData */
        public e.c.a.v.p d;
        /** minFilter */
        public m.b_2 e_4 = m.b_2.Nearest;
        /** magFilter */
        public m.b_2 f = m.b_2.Nearest;
        /** wrapU */
        public m.TextureWrap g = m.TextureWrap.ClampToEdge;
        /** wrapV */
        public m.TextureWrap h = m.TextureWrap.ClampToEdge;
    }

    public p(e_2 resolver) {
        super(resolver);
    }

    @Override
    public e.c.a.a0.a<e.c.a.r.a> getDependencies(String fileName, e.c.a.u.a file, b_2 parameter) {
        return null;
    }

    @Override
    public m load(e.c.a.r.e_2 manager, String fileName, e.c.a.u.a file, b_2 parameter) {
        m texture = new m(file);
        if (parameter != null) {
            texture.J(parameter.e_4, parameter.f);
            texture.P(parameter.g, parameter.h);
        }
        return texture;
    }
}
