// Stand-in for libGDX assets.loaders.TextureLoader with TextureParameter: a Texture whose size comes from the
// image file's header.
package com.badlogic.gdx.assets.loaders;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.utils.Array;

/**
 * Synchronous here; libGDX's TextureLoader is asynchronous.
 */
public class TextureLoader extends SynchronousAssetLoader<Texture, TextureLoader.TextureParameter> {
    public static class TextureParameter extends AssetLoaderParameters<Texture> {
        public Pixmap.Format format;
        public boolean genMipMaps;
        public Texture texture;
        public TextureData textureData;
        public Texture.TextureFilter minFilter = Texture.TextureFilter.Nearest;
        public Texture.TextureFilter magFilter = Texture.TextureFilter.Nearest;
        public Texture.TextureWrap wrapU = Texture.TextureWrap.ClampToEdge;
        public Texture.TextureWrap wrapV = Texture.TextureWrap.ClampToEdge;
    }

    public TextureLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, TextureParameter parameter) {
        return null;
    }

    @Override
    public Texture load(AssetManager manager, String fileName, FileHandle file, TextureParameter parameter) {
        // Ignores format, genMipMaps, texture and textureData, which libGDX uses to build the
        // texture data or to reload into a given texture.
        Texture texture = new Texture(file);
        if (parameter != null) {
            texture.setFilter(parameter.minFilter, parameter.magFilter);
            texture.setWrap(parameter.wrapU, parameter.wrapV);
        }
        return texture;
    }
}
