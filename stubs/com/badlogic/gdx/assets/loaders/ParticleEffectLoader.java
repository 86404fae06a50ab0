// Stand-in for libGDX assets.loaders.ParticleEffectLoader with ParticleEffectParameter: loads the effect text; the
// atlas named in the parameter is a dependency.
package com.badlogic.gdx.assets.loaders;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;

public class ParticleEffectLoader extends SynchronousAssetLoader<ParticleEffect, ParticleEffectLoader.ParticleEffectParameter> {
    public static class ParticleEffectParameter extends AssetLoaderParameters<ParticleEffect> {
        public String atlasFile;
    }

    public ParticleEffectLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, ParticleEffectParameter parameter) {
        if (parameter == null || parameter.atlasFile == null) return null;
        Array<AssetDescriptor> deps = new Array<>();
        deps.add(new AssetDescriptor<>(parameter.atlasFile, TextureAtlas.class));
        return deps;
    }

    @Override
    public ParticleEffect load(AssetManager manager, String fileName, FileHandle file, ParticleEffectParameter parameter) {
        ParticleEffect effect = new ParticleEffect();
        // With no atlas this passes null, where libGDX loads the images from imagesDir or from the
        // effect file's folder; those fields and atlasPrefix are absent here.
        TextureAtlas atlas = parameter != null && parameter.atlasFile != null ? manager.get(parameter.atlasFile, TextureAtlas.class) : null;
        effect.load(file, atlas);
        return effect;
    }
}
