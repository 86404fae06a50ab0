// Stand-in for libGDX utils.Pool<T> with nested Poolable.
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.List;

public abstract class Pool<T> {
    public interface Poolable {
        void reset();
    }

    /** The most free objects the pool keeps. */
    public final int max;
    private final List<T> free = new ArrayList<>();

    public Pool() {
        this(16, Integer.MAX_VALUE);
    }

    public Pool(int initialCapacity, int max) {
        this.max = max;
    }

    protected abstract T newObject();

    public int getFree() {
        return free.size();
    }

    public T obtain() {
        return free.isEmpty() ? newObject() : free.remove(free.size() - 1);
    }

    /** free(object): keeps it (reset) while fewer than max are free. */
    public void free(T object) {
        if (object == null) throw new IllegalArgumentException("object cannot be null.");
        if (free.size() < max) {
            free.add(object);
            reset(object);
        } else {
            discard(object);
        }
    }

    protected void reset(T object) {
        if (object instanceof Poolable) ((Poolable) object).reset();
    }

    protected void discard(T object) {
        reset(object);
    }
}
