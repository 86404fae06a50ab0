// Stand-in for libGDX assets.loaders.TextureLoader (obfuscated name e.c.a.r.f.p) with TextureParameter
// (p.b_2): a Texture whose size comes from the image file's header.
package com.badlogic.gdx.assets.loaders;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.utils.Array;

public class TextureLoader extends SynchronousAssetLoader<Texture, TextureLoader.TextureParameter> {
    /** TextureLoader.TextureParameter */
    public static class TextureParameter extends AssetLoaderParameters<Texture> {
        /** format */
        public Pixmap.Format format;
        /** genMipMaps */
        public boolean genMipMaps;
        /** texture */
        public Texture texture;
        /** textureData */
        public TextureData textureData;
        /** minFilter */
        public Texture.TextureFilter minFilter = Texture.TextureFilter.Nearest;
        /** magFilter */
        public Texture.TextureFilter magFilter = Texture.TextureFilter.Nearest;
        /** wrapU */
        public Texture.TextureWrap wrapU = Texture.TextureWrap.ClampToEdge;
        /** wrapV */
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
        Texture texture = new Texture(file);
        if (parameter != null) {
            texture.setFilter(parameter.minFilter, parameter.magFilter);
            texture.setWrap(parameter.wrapU, parameter.wrapV);
        }
        return texture;
    }
}
