// Stand-in for libGDX utils.ScreenUtils (obfuscated name e.c.a.a0.i0): there is no frame buffer, so the
// pixels read are all zero.
package com.badlogic.gdx.utils;

public class ScreenUtils {
    /** getFrameBufferPixels(x, y, w, h, flipY) */
    public static byte[] getFrameBufferPixels(int x, int y, int w, int h, boolean flipY) {
        return new byte[Math.max(0, w * h * 4)];
    }
}
