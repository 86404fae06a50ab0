// Stand-in for libGDX GL20 (never named by the project; type of Gdx.g / Gdx.h): every call does nothing.
package com.badlogic.gdx.graphics;

public class GL20 {
    /** glColorMask */
    public void glColorMask(boolean r, boolean g, boolean b, boolean a) {
    }

    /** glEnable */
    public void glEnable(int cap) {
    }

    /** glDepthMask */
    public void glDepthMask(boolean flag) {
    }

    /** glClear */
    public void glClear(int mask) {
    }

    /** glDisable */
    public void glDisable(int cap) {
    }

    /** glDepthFunc */
    public void glDepthFunc(int func) {
    }

    /** glBlendFunc */
    public void glBlendFunc(int src, int dst) {
    }
}
