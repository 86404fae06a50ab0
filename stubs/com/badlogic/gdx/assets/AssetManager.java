// Stand-in for libGDX assets.AssetManager: a queue of assets loaded on the caller's thread by the loader
// registered for each type (dependencies first); update() loads the next queued asset and answers whether the
// queue is done.
package com.badlogic.gdx.assets;

import com.badlogic.gdx.assets.loaders.AssetLoader;
import com.badlogic.gdx.assets.loaders.AsynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.ParticleEffectLoader;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads on the caller's thread and keeps no reference counts: loading a name that is already
 * loaded is ignored, and unload disposes at once. libGDX loads on a background executor and counts
 * references.
 */
public class AssetManager {
    private final Map<Class<?>, AssetLoader<?, ?>> loaders = new HashMap<>();
    private final Map<String, Object> assets = new LinkedHashMap<>();
    private final Map<String, Class<?>> assetTypes = new HashMap<>();
    private final List<AssetDescriptor<?>> queue = new ArrayList<>();
    private int loadedCount, toLoadCount;

    public AssetManager() {
        this(new InternalFileHandleResolver());
    }

    /**
     * Registers loaders for six types only, where libGDX also registers loaders such as those for
     * Pixmap, Skin and ShaderProgram.
     */
    public AssetManager(FileHandleResolver resolver) {
        loaders.put(Texture.class, new TextureLoader(resolver));
        loaders.put(ParticleEffect.class, new ParticleEffectLoader(resolver));
        loaders.put(TextureAtlas.class, new Plain<>(resolver, TextureAtlas::new));
        loaders.put(BitmapFont.class, new Plain<>(resolver, BitmapFont::new));
        loaders.put(Music.class, new Plain<>(resolver, f -> new Music.Plain(f.path())));
        loaders.put(Sound.class, new Plain<>(resolver, f -> new Sound.Plain(f.path())));
    }

    /** A synchronous loader that builds the asset from its file. */
    private static class Plain<T> extends SynchronousAssetLoader<T, AssetLoaderParameters<T>> {
        private final java.util.function.Function<FileHandle, T> make;

        Plain(FileHandleResolver resolver, java.util.function.Function<FileHandle, T> make) {
            super(resolver);
            this.make = make;
        }

        @Override
        public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, AssetLoaderParameters<T> parameter) {
            return null;
        }

        @Override
        public T load(AssetManager manager, String fileName, FileHandle file, AssetLoaderParameters<T> parameter) {
            return make.apply(file);
        }
    }

    public synchronized <T> void load(String fileName, Class<T> type) {
        load(fileName, type, null);
    }

    public synchronized <T> void load(String fileName, Class<T> type, AssetLoaderParameters<T> parameter) {
        String name = fileName.replace('\\', '/');
        if (loaders.get(type) == null) throw new RuntimeException("No loader for type: " + type.getSimpleName());
        Class<?> known = assetTypes.get(name);
        if (known == null)
            for (AssetDescriptor<?> d : queue) if (d.fileName.equals(name)) known = d.type;
        if (known != null) {
            if (known != type)
                throw new RuntimeException("Asset with name '" + name + "' already in preload queue, but has different type");
            return;
        }
        queue.add(new AssetDescriptor<>(name, type, parameter));
        toLoadCount++;
    }

    public synchronized <T> void setLoader(Class<T> type, AssetLoader loader) {
        if (loader == null) throw new IllegalArgumentException("loader cannot be null.");
        loaders.put(type, loader);
    }

    public synchronized <T> T get(String fileName, Class<T> type) {
        String name = fileName.replace('\\', '/');
        Class<?> t = assetTypes.get(name);
        if (t == null || !type.isAssignableFrom(t)) throw new RuntimeException("Asset not loaded: " + name);
        return type.cast(assets.get(name));
    }

    public synchronized boolean isLoaded(String fileName) {
        return assetTypes.containsKey(fileName.replace('\\', '/'));
    }

    /** Loads the next queued asset; true once nothing is left to load. */
    public synchronized boolean update() {
        // Each call loads one queued asset fully, dependencies included, rather than stepping
        // through libGDX's asynchronous tasks.
        if (!queue.isEmpty()) {
            AssetDescriptor<?> next = queue.remove(0);
            load(next);
            loadedCount++;
        }
        return queue.isEmpty();
    }

    public synchronized void finishLoading() {
        while (!update()) {
        }
    }

    public synchronized <T> Array<T> getAll(Class<T> type, Array<T> out) {
        for (Map.Entry<String, Object> e : assets.entrySet())
            if (assetTypes.get(e.getKey()) == type) out.add(type.cast(e.getValue()));
        return out;
    }

    public synchronized float getProgress() {
        return toLoadCount == 0 ? 1f : Math.min(1f, loadedCount / (float) toLoadCount);
    }

    public synchronized int getQueuedAssets() {
        return queue.size();
    }

    /**
     * Leaves the asset's dependencies loaded, where libGDX unloads them with it.
     */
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
    private void load(AssetDescriptor<?> desc) {
        if (assetTypes.containsKey(desc.fileName)) return;
        AssetLoader loader = loaders.get(desc.type);
        if (loader == null) throw new RuntimeException("No loader for type: " + desc.type.getSimpleName());
        FileHandle file = loader.resolve(desc.fileName);
        Array<AssetDescriptor> deps = loader.getDependencies(desc.fileName, file, desc.params);
        if (deps != null) for (AssetDescriptor dep : deps) load(dep);
        Object asset;
        try {
            if (loader instanceof AsynchronousAssetLoader) {
                ((AsynchronousAssetLoader) loader).loadAsync(this, desc.fileName, file, desc.params);
                asset = ((AsynchronousAssetLoader) loader).loadSync(this, desc.fileName, file, desc.params);
            } else {
                asset = ((SynchronousAssetLoader) loader).load(this, desc.fileName, file, desc.params);
            }
        } catch (RuntimeException e) {
            throw new RuntimeException("Couldn't load dependencies of asset: " + desc.fileName, e);
        }
        if (asset == null) throw new RuntimeException("Couldn't load asset: " + desc.fileName);
        assets.put(desc.fileName, asset);
        assetTypes.put(desc.fileName, desc.type);
    }

    private static void dispose(Object asset) {
        if (asset instanceof Disposable) ((Disposable) asset).dispose();
    }
}
