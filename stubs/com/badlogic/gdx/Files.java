// Stand-in for libGDX Files (never named by the project; type of Gdx.files): internal paths are the app's
// assets (the Activity's AssetManager), local paths are files under the app's files dir.
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

import java.io.File;

public class Files {
    /** Android assets; null when no Activity is around (then src/main/assets on disk is read). */
    public final android.content.res.AssetManager assets;
    /** Root of local files. */
    public final File localRoot;

    public Files(android.content.res.AssetManager assets, File localRoot) {
        this.assets = assets;
        this.localRoot = localRoot;
    }

    public FileHandle internal(String path) {
        return new FileHandle(path, FileHandle.Type.Internal, this);
    }

    public FileHandle local(String path) {
        return new FileHandle(path, FileHandle.Type.Local, this);
    }
}
