// Stand-in for libGDX graphics.TextureData (obfuscated name e.c.a.v.p): prepare state and size.
package e.c.a.v;

public interface p {
    /** prepare() */
    void b();

    /** isPrepared() */
    boolean c();

    int getWidth();

    int getHeight();
}
