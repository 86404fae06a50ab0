/*
 * Loads Spine skeleton data from JSON through an AssetManager. getDependencies declares the atlas
 * that shares the JSON's path, so the manager finishes loading that atlas before load runs. load
 * then fetches the atlas from the manager and parses the skeleton against its regions. When
 * EncryptUtil.setLoader is used on the same manager, the atlas page textures go through
 * TextureByteLoader.
 */
package ze.gamegdx.encrypt.loader;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;

public class SkeletonLoader extends SynchronousAssetLoader<SkeletonData, SkeletonLoader.SkeletonParameter> {
    public SkeletonLoader(FileHandleResolver resolver) {
        super(resolver);
    }

    // The skeleton depends on the atlas of the same name.
    @Override
    public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, SkeletonParameter parameter) {
        Array<AssetDescriptor> dependencies = new Array<>();
        // With file name "hero.json", pathWithoutExtension() gives "hero", so the atlas is "hero.atlas" beside it.
        String atlasPath = file.pathWithoutExtension() + ".atlas";
        dependencies.add(new AssetDescriptor<>(atlasPath, TextureAtlas.class));
        return dependencies;
    }

    @Override
    public SkeletonData load(AssetManager manager, String fileName, FileHandle file, SkeletonParameter parameter) {
        // Uses the same path rule as getDependencies, and the declared dependency means the atlas
        // is already loaded here.
        TextureAtlas atlas = manager.get(file.pathWithoutExtension() + ".atlas", TextureAtlas.class);
        return new SkeletonJson(atlas).readSkeletonData(file);
    }

    /**
     * Carries no options; load ignores the parameter.
     */
    static public class SkeletonParameter extends AssetLoaderParameters<SkeletonData> {
    }
}
