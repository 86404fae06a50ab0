// Stand-in for libGDX utils.BufferUtils.
package com.badlogic.gdx.utils;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class BufferUtils {
    /** Copies bytes into dst from its position 0, then sets its limit. */
    public static void copy(byte[] src, int srcOffset, Buffer dst, int numElements) {
        ByteBuffer bb = (ByteBuffer) dst;
        bb.clear();
        bb.put(src, srcOffset, numElements);
        bb.position(0);
        bb.limit(numElements);
    }
}
