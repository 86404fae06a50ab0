// Stand-in for libGDX assets.loaders.AsynchronousAssetLoader<T, P>. Here loadAsync and loadSync both run on the
// caller's thread, one after the other.
package com.badlogic.gdx.assets.loaders;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.files.FileHandle;

public abstract class AsynchronousAssetLoader<T, P extends AssetLoaderParameters<T>> extends AssetLoader<T, P> {
    public AsynchronousAssetLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    public abstract void loadAsync(AssetManager manager, String fileName, FileHandle file, P parameter);

    public abstract T loadSync(AssetManager manager, String fileName, FileHandle file, P parameter);
}
