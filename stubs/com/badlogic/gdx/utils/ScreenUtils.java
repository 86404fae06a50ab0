// Stand-in for libGDX utils.ScreenUtils: there is no frame buffer, so the pixels read are all zero.
package com.badlogic.gdx.utils;

public class ScreenUtils {
    public static byte[] getFrameBufferPixels(int x, int y, int w, int h, boolean flipY) {
        return new byte[Math.max(0, w * h * 4)];
    }
}
