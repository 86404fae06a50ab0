// Stand-in for libGDX assets.loaders.AssetLoader<T, P> (never named by the project; base of the
// asynchronous and synchronous loaders).
package e.c.a.r.f;

import e.c.a.r.c_2;

public abstract class AssetLoader<T, P extends c_2<T>> {
    private final e_2 resolver;

    public AssetLoader(e_2 resolver) {
        this.resolver = resolver;
    }

    public e.c.a.u.a resolve(String fileName) {
        return resolver.resolve(fileName);
    }

    /** Assets to load before this one, or null. */
    public abstract e.c.a.a0.a<e.c.a.r.a> getDependencies(String fileName, e.c.a.u.a file, P parameter);
}
