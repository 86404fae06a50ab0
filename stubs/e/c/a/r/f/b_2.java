// Stand-in for libGDX assets.loaders.AsynchronousAssetLoader<T, P> (obfuscated name e.c.a.r.f.b_2).
// Here loadAsync and loadSync both run on the caller's thread, one after the other.
package e.c.a.r.f;

import e.c.a.r.c_2;

public abstract class b_2<T, P extends c_2<T>> extends AssetLoader<T, P> {
    public b_2(e_2 resolver) {
        super(resolver);
    }

    public abstract void loadAsync(e.c.a.r.e_2 manager, String fileName, e.c.a.u.a file, P parameter);

    public abstract T loadSync(e.c.a.r.e_2 manager, String fileName, e.c.a.u.a file, P parameter);
}
