// Stand-in for libGDX utils.Disposable (obfuscated name e.c.a.a0.i_2).
package com.badlogic.gdx.utils;

public interface Disposable {
    void dispose();
}
