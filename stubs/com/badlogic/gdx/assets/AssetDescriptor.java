// Stand-in for libGDX assets.AssetDescriptor<T>.
package com.badlogic.gdx.assets;

/**
 * Unlike libGDX, there is no file field or FileHandle constructor.
 */
public class AssetDescriptor<T> {
    public final String fileName;
    public final Class<T> type;
    public final AssetLoaderParameters<T> params;

    public AssetDescriptor(String fileName, Class<T> type) {
        this(fileName, type, null);
    }

    public AssetDescriptor(String fileName, Class<T> type, AssetLoaderParameters<T> params) {
        this.fileName = fileName.replace('\\', '/');
        this.type = type;
        this.params = params;
    }

    @Override
    public String toString() {
        return fileName + ", " + type.getName();
    }
}
