// Stand-in for libGDX g2d.TextureRegion (obfuscated name e.c.a.v.s.o): a texture and a rectangle in it.
package e.c.a.v.s;

import e.c.a.v.m;

public class o {
    protected m texture;
    protected int regionX, regionY, regionWidth, regionHeight;

    public o() {
    }

    public o(m texture) {
        this(texture, 0, 0, texture.getWidth(), texture.getHeight());
    }

    public o(m texture, int x, int y, int width, int height) {
        this.texture = texture;
        this.regionX = x;
        this.regionY = y;
        this.regionWidth = width;
        this.regionHeight = height;
    }

    public o(o other) {
        this(other.texture, other.regionX, other.regionY, other.regionWidth, other.regionHeight);
    }

    public m getTexture() {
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
