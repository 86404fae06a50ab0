// Stand-in for libGDX math MathUtils: clamp and random helpers.
package com.badlogic.gdx.math;

import java.util.Random;

public class MathUtils {
    /**
     * java.util.Random here; libGDX uses RandomXS128.
     */
    public static Random random = new Random();

    public static int clamp(int value, int min, int max) {
        if (value < min) return min;
        if (value > max) return max;
        return value;
    }

    /** A float from start (inclusive) to end (exclusive). */
    public static float random(float start, float end) {
        return start + random.nextFloat() * (end - start);
    }

    /** An int from start to end, both inclusive. */
    public static int random(int start, int end) {
        return start + random.nextInt(end - start + 1);
    }
}
