// Stand-in for libGDX g2d.TextureRegion: a texture and a rectangle in it.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class TextureRegion {
    protected Texture texture;
    protected int regionX, regionY, regionWidth, regionHeight;

    public TextureRegion() {
    }

    public TextureRegion(Texture texture) {
        this(texture, 0, 0, texture.getWidth(), texture.getHeight());
    }

    public TextureRegion(Texture texture, int x, int y, int width, int height) {
        this.texture = texture;
        this.regionX = x;
        this.regionY = y;
        // Stores width and height as given; libGDX stores their absolute values and treats a
        // negative one as a flip.
        this.regionWidth = width;
        this.regionHeight = height;
    }

    public TextureRegion(TextureRegion other) {
        this(other.texture, other.regionX, other.regionY, other.regionWidth, other.regionHeight);
    }

    public Texture getTexture() {
        return texture;
    }

    public int getRegionX() {
        return regionX;
    }

    public int getRegionY() {
        return regionY;
    }

    public int getRegionWidth() {
        return regionWidth;
    }

    public int getRegionHeight() {
        return regionHeight;
    }
}
