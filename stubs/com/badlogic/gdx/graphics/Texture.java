// Stand-in for libGDX graphics.Texture: no GL; knows its width and height (from the pixmap, texture data or the
// image file's header), filter and wrap.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

public class Texture {
    public enum TextureWrap { MirroredRepeat, ClampToEdge, Repeat }

    public enum TextureFilter { Nearest, Linear, MipMap, MipMapNearestNearest, MipMapLinearNearest, MipMapNearestLinear, MipMapLinearLinear }

    private int width, height;
    private TextureFilter minFilter = TextureFilter.Nearest, magFilter = TextureFilter.Nearest;
    private TextureWrap uWrap = TextureWrap.ClampToEdge, vWrap = TextureWrap.ClampToEdge;

    public Texture(Pixmap pixmap) {
        width = pixmap.getWidth();
        height = pixmap.getHeight();
    }

    /** Texture from an image file (reads the header only). */
    public Texture(FileHandle file) {
        byte[] bytes = file.readBytes();
        // An unreadable image gives a 0x0 texture here; libGDX throws.
        int[] size = Pixmap.imageSize(bytes, 0, bytes.length);
        width = size[0];
        height = size[1];
    }

    /** A texture of the given size (e.g. an atlas page whose image is missing). */
    public Texture(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public Texture(TextureData data) {
        load(data);
    }

    public void load(TextureData data) {
        if (!data.isPrepared()) data.prepare();
        width = data.getWidth();
        height = data.getHeight();
    }

    public void setFilter(TextureFilter min, TextureFilter mag) {
        // A null argument keeps the old filter here; libGDX dereferences it.
        if (min != null) minFilter = min;
        if (mag != null) magFilter = mag;
    }

    public void setWrap(TextureWrap u, TextureWrap v) {
        if (u != null) uWrap = u;
        if (v != null) vWrap = v;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public TextureFilter getMinFilter() {
        return minFilter;
    }

    public TextureFilter getMagFilter() {
        return magFilter;
    }

    public void dispose() {
    }
}
