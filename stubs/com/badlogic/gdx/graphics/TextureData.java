// Stand-in for libGDX graphics.TextureData (obfuscated name e.c.a.v.p): prepare state and size.
package com.badlogic.gdx.graphics;

public interface TextureData {
    /** prepare() */
    void prepare();

    /** isPrepared() */
    boolean isPrepared();

    int getWidth();

    int getHeight();
}
