// Stand-in for libGDX utils.FloatArray (never named by the project; returned by Spine's SkeletonBounds).
package com.badlogic.gdx.utils;

import java.util.Arrays;

public class FloatArray {
    public float[] items = new float[16];
    public int size;

    public FloatArray() {
    }

    public FloatArray(float[] values) {
        items = values.clone();
        size = values.length;
    }

    public void add(float value) {
        // Grows by doubling, where libGDX FloatArray grows by about 1.75 times.
        if (size == items.length) items = Arrays.copyOf(items, Math.max(8, size * 2));
        items[size++] = value;
    }

    public float get(int index) {
        if (index >= size) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + size);
        return items[index];
    }

    public void clear() {
        size = 0;
    }

    public float[] toArray() {
        return Arrays.copyOf(items, size);
    }
}
