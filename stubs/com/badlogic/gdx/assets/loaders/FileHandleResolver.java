// Stand-in for libGDX assets.loaders.FileHandleResolver (obfuscated name e.c.a.r.f.e_2).
package com.badlogic.gdx.assets.loaders;

import com.badlogic.gdx.files.FileHandle;

public interface FileHandleResolver {
    FileHandle resolve(String fileName);
}
