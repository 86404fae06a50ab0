// Stand-in for libGDX assets.loaders.resolvers.InternalFileHandleResolver.
package com.badlogic.gdx.assets.loaders.resolvers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;

public class InternalFileHandleResolver implements FileHandleResolver {
    @Override
    public FileHandle resolve(String fileName) {
        // Falls back when Gdx.files is null; libGDX would throw.
        return Gdx.files != null ? Gdx.files.internal(fileName) : new FileHandle(fileName, FileHandle.Type.Internal, null);
    }
}
