// Stand-in for libGDX assets.AssetManager (obfuscated name e.c.a.r.e_2): a queue of assets loaded on the
// caller's thread by the loader registered for each type (dependencies first); update() loads the next
// queued asset and answers whether the queue is done.
package e.c.a.r;

import e.c.a.r.f.AssetLoader;
import e.c.a.r.f.b_2;
import e.c.a.r.f.n_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class e_2 {
    private final Map<Class<?>, AssetLoader<?, ?>> loaders = new HashMap<>();
    private final Map<String, Object> assets = new LinkedHashMap<>();
    private final Map<String, Class<?>> assetTypes = new HashMap<>();
    private final List<a<?>> queue = new ArrayList<>();
    private int loadedCount, toLoadCount;

    public e_2() {
        this(new e.c.a.r.f.q.a());
    }

    public e_2(e.c.a.r.f.e_2 resolver) {
        loaders.put(e.c.a.v.m.class, new e.c.a.r.f.p(resolver));
        loaders.put(e.c.a.v.s.f_2.class, new e.c.a.r.f.i_2(resolver));
        loaders.put(e.c.a.v.s.n_2.class, new Plain<>(resolver, e.c.a.v.s.n_2::new));
        loaders.put(e.c.a.v.s.b_2.class, new Plain<>(resolver, e.c.a.v.s.b_2::new));
        loaders.put(e.c.a.s.a.class, new Plain<>(resolver, f -> new e.c.a.s.a.Plain(f.m())));
        loaders.put(e.c.a.s.b_2.class, new Plain<>(resolver, f -> new e.c.a.s.b_2.Plain(f.m())));
    }

    /** A synchronous loader that builds the asset from its file. */
    private static class Plain<T> extends n_2<T, c_2<T>> {
        private final java.util.function.Function<e.c.a.u.a, T> make;

        Plain(e.c.a.r.f.e_2 resolver, java.util.function.Function<e.c.a.u.a, T> make) {
            super(resolver);
            this.make = make;
        }

        @Override
        public e.c.a.a0.a<a> getDependencies(String fileName, e.c.a.u.a file, c_2<T> parameter) {
            return null;
        }

        @Override
        public T load(e_2 manager, String fileName, e.c.a.u.a file, c_2<T> parameter) {
            return make.apply(file);
        }
    }

    /** load(fileName, type) */
    public synchronized <T> void a0(String fileName, Class<T> type) {
        b0(fileName, type, null);
    }

    /** load(fileName, type, parameter) */
    public synchronized <T> void b0(String fileName, Class<T> type, c_2<T> parameter) {
        String name = fileName.replace('\\', '/');
        if (loaders.get(type) == null) throw new RuntimeException("No loader for type: " + type.getSimpleName());
        Class<?> known = assetTypes.get(name);
        if (known == null)
            for (a<?> d : queue) if (d.fileName.equals(name)) known = d.type;
        if (known != null) {
            if (known != type)
                throw new RuntimeException("Asset with name '" + name + "' already in preload queue, but has different type");
            return;
        }
        queue.add(new a<>(name, type, parameter));
        toLoadCount++;
    }

    /** setLoader(type, loader) */
    public synchronized <T> void d0(Class<T> type, AssetLoader loader) {
        if (loader == null) throw new IllegalArgumentException("loader cannot be null.");
        loaders.put(type, loader);
    }

    /** get(fileName, type) */
    public synchronized <T> T G(String fileName, Class<T> type) {
        String name = fileName.replace('\\', '/');
        Class<?> t = assetTypes.get(name);
        if (t == null || !type.isAssignableFrom(t)) throw new RuntimeException("Asset not loaded: " + name);
        return type.cast(assets.get(name));
    }

    public synchronized boolean isLoaded(String fileName) {
        return assetTypes.containsKey(fileName.replace('\\', '/'));
    }

    /** update(): loads the next queued asset; true once nothing is left to load. */
    public synchronized boolean i0() {
        if (!queue.isEmpty()) {
            a<?> next = queue.remove(0);
            load(next);
            loadedCount++;
        }
        return queue.isEmpty();
    }

    /** finishLoading() */
    public synchronized void t() {
        while (!i0()) {
        }
    }

    /** getAll(type, out) */
    public synchronized <T> e.c.a.a0.a<T> P(Class<T> type, e.c.a.a0.a<T> out) {
        for (Map.Entry<String, Object> e : assets.entrySet())
            if (assetTypes.get(e.getKey()) == type) out.b(type.cast(e.getValue()));
        return out;
    }

    public synchronized float getProgress() {
        return toLoadCount == 0 ? 1f : Math.min(1f, loadedCount / (float) toLoadCount);
    }

    public synchronized int getQueuedAssets() {
        return queue.size();
    }

    public synchronized void unload(String fileName) {
        String name = fileName.replace('\\', '/');
        queue.removeIf(d -> d.fileName.equals(name));
        Object asset = assets.remove(name);
        assetTypes.remove(name);
        dispose(asset);
    }

    public synchronized void clear() {
        queue.clear();
        for (Object asset : assets.values()) dispose(asset);
        assets.clear();
        assetTypes.clear();
        loadedCount = toLoadCount = 0;
    }

    public synchronized void dispose() {
        clear();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void load(a<?> desc) {
        if (assetTypes.containsKey(desc.fileName)) return;
        AssetLoader loader = loaders.get(desc.type);
        if (loader == null) throw new RuntimeException("No loader for type: " + desc.type.getSimpleName());
        e.c.a.u.a file = loader.resolve(desc.fileName);
        e.c.a.a0.a<a> deps = loader.getDependencies(desc.fileName, file, desc.params);
        if (deps != null) for (a dep : deps) load(dep);
        Object asset;
        try {
            if (loader instanceof b_2) {
                ((b_2) loader).loadAsync(this, desc.fileName, file, desc.params);
                asset = ((b_2) loader).loadSync(this, desc.fileName, file, desc.params);
            } else {
                asset = ((n_2) loader).load(this, desc.fileName, file, desc.params);
            }
        } catch (RuntimeException e) {
            throw new RuntimeException("Couldn't load dependencies of asset: " + desc.fileName, e);
        }
        if (asset == null) throw new RuntimeException("Couldn't load asset: " + desc.fileName);
        assets.put(desc.fileName, asset);
        assetTypes.put(desc.fileName, desc.type);
    }

    private static void dispose(Object asset) {
        if (asset instanceof e.c.a.a0.i_2) ((e.c.a.a0.i_2) asset).dispose();
    }
}
