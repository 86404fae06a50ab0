// Stand-in for libGDX com.badlogic.gdx.graphics.Texture (real name): the same thing as e.c.a.v.m.
package com.badlogic.gdx.graphics;

public class Texture extends e.c.a.v.m {
    public Texture(Pixmap pixmap) {
        super(pixmap);
    }
}
