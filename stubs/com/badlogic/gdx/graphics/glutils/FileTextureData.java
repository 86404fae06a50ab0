// Stand-in for libGDX glutils.FileTextureData: a TextureData whose size comes from the preloaded pixmap or, when
// preparing without one, from the file's image header.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.TextureData;

public class FileTextureData implements TextureData {
    private final FileHandle file;
    private Pixmap pixmap;
    private final Pixmap.Format format;
    private final boolean useMipMaps;
    private boolean prepared;

    public FileTextureData(FileHandle file, Pixmap preloadedPixmap, Pixmap.Format format, boolean useMipMaps) {
        this.file = file;
        this.pixmap = preloadedPixmap;
        this.format = format;
        this.useMipMaps = useMipMaps;
        // A preloaded pixmap already counts as prepared here, so prepare() then throws; libGDX
        // leaves it unprepared until prepare().
        this.prepared = preloadedPixmap != null;
    }

    @Override
    public void prepare() {
        if (prepared) throw new IllegalStateException("Already prepared");
        if (pixmap == null) {
            byte[] bytes = file.readBytes();
            pixmap = new Pixmap(bytes, 0, bytes.length);
        }
        prepared = true;
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }

    @Override
    public int getWidth() {
        return pixmap == null ? 0 : pixmap.getWidth();
    }

    @Override
    public int getHeight() {
        return pixmap == null ? 0 : pixmap.getHeight();
    }

    public FileHandle getFileHandle() {
        return file;
    }
}
