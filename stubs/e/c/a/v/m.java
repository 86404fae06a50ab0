// Stand-in for libGDX graphics.Texture (obfuscated name e.c.a.v.m): no GL; knows its width and height
// (from the pixmap, texture data or the image file's header), filter and wrap.
package e.c.a.v;

public class m {
    /** Texture.TextureWrap */
    public enum TextureWrap { MirroredRepeat, ClampToEdge, Repeat }

    /** Texture.TextureFilter */
    public enum b_2 { Nearest, Linear, MipMap, MipMapNearestNearest, MipMapLinearNearest, MipMapNearestLinear, MipMapLinearLinear }

    private int width, height;
    private b_2 minFilter = b_2.Nearest, magFilter = b_2.Nearest;
    private TextureWrap uWrap = TextureWrap.ClampToEdge, vWrap = TextureWrap.ClampToEdge;

    public m(k_2 pixmap) {
        width = pixmap.getWidth();
        height = pixmap.getHeight();
    }

    /** Texture from an image file (reads the header only). */
    public m(e.c.a.u.a file) {
        byte[] bytes = file.q();
        int[] size = k_2.imageSize(bytes, 0, bytes.length);
        width = size[0];
        height = size[1];
    }

    /** A texture of the given size (e.g. an atlas page whose image is missing). */
    public m(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public m(p data) {
        d0(data);
    }

    /** load(TextureData) */
    public void d0(p data) {
        if (!data.c()) data.b();
        width = data.getWidth();
        height = data.getHeight();
    }

    /** setFilter(min, mag) */
    public void J(b_2 min, b_2 mag) {
        if (min != null) minFilter = min;
        if (mag != null) magFilter = mag;
    }

    /** setWrap(u, v) */
    public void P(TextureWrap u, TextureWrap v) {
        if (u != null) uWrap = u;
        if (v != null) vWrap = v;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public b_2 getMinFilter() {
        return minFilter;
    }

    public b_2 getMagFilter() {
        return magFilter;
    }

    public void dispose() {
    }
}
