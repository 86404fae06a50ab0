// Stand-in for libGDX GL20 (never named by the project; type of Gdx.gl / Gdx.gl20): every call does nothing.
package com.badlogic.gdx.graphics;

/**
 * Calls do nothing here; libGDX passes them to OpenGL ES.
 */
public class GL20 {
    public void glColorMask(boolean r, boolean g, boolean b, boolean a) {
    }

    public void glEnable(int cap) {
    }

    public void glDepthMask(boolean flag) {
    }

    public void glClear(int mask) {
    }

    public void glDisable(int cap) {
    }

    public void glDepthFunc(int func) {
    }

    public void glBlendFunc(int src, int dst) {
    }
}
