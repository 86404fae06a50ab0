// Stand-in for libGDX assets.loaders.AssetLoader<T, P> (never named by the project; base of the
// asynchronous and synchronous loaders).
package com.badlogic.gdx.assets.loaders;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

public abstract class AssetLoader<T, P extends AssetLoaderParameters<T>> {
    private final FileHandleResolver resolver;

    public AssetLoader(FileHandleResolver resolver) {
        this.resolver = resolver;
    }

    public FileHandle resolve(String fileName) {
        return resolver.resolve(fileName);
    }

    /** Assets to load before this one, or null. */
    public abstract Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, P parameter);
}
