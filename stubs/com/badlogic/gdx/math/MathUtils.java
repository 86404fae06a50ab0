// Stand-in for libGDX math MathUtils (obfuscated name e.c.a.x.f_2): clamp and random helpers.
package com.badlogic.gdx.math;

import java.util.Random;

public class MathUtils {
    public static Random random = new Random();

    /** clamp(value, min, max) */
    public static int clamp(int value, int min, int max) {
        if (value < min) return min;
        if (value > max) return max;
        return value;
    }

    /** random(start, end) for floats: start inclusive, end exclusive */
    public static float random(float start, float end) {
        return start + random.nextFloat() * (end - start);
    }

    /** random(start, end) for ints: both inclusive */
    public static int random(int start, int end) {
        return start + random.nextInt(end - start + 1);
    }
}
