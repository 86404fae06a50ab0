// Stand-in for libGDX com.badlogic.gdx.graphics.Pixmap (real name): the same thing as e.c.a.v.k_2.
package com.badlogic.gdx.graphics;

public class Pixmap extends e.c.a.v.k_2 {
    public Pixmap(byte[] encoded, int offset, int len) {
        super(encoded, offset, len);
    }
}
