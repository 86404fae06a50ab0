// Stand-in for libGDX assets.loaders.SynchronousAssetLoader<T, P> (obfuscated name e.c.a.r.f.n_2).
package e.c.a.r.f;

import e.c.a.r.c_2;

public abstract class n_2<T, P extends c_2<T>> extends AssetLoader<T, P> {
    public n_2(e_2 resolver) {
        super(resolver);
    }

    public abstract T load(e.c.a.r.e_2 manager, String fileName, e.c.a.u.a file, P parameter);
}
