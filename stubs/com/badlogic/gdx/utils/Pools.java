// Stand-in for libGDX utils.Pools: one reflection pool per class.
package com.badlogic.gdx.utils;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public class Pools {
    private static final Map<Class<?>, Pool<?>> POOLS = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static void free(Object object) {
        if (object == null) throw new IllegalArgumentException("object cannot be null.");
        // Creates a pool for a class that has none, where libGDX Pools.free ignores an object
        // whose class has no pool yet.
        Pool<Object> pool = (Pool<Object>) get(object.getClass(), 100);
        pool.free(object);
    }

    public static <T> Pool<T> get(Class<T> type) {
        return get(type, 100);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> Pool<T> get(Class<T> type, int max) {
        Pool<T> pool = (Pool<T>) POOLS.get(type);
        if (pool == null) {
            pool = new Pool<T>(4, max) {
                @Override
                protected T newObject() {
                    try {
                        Constructor<T> ctor = type.getDeclaredConstructor();
                        ctor.setAccessible(true);
                        return ctor.newInstance();
                    } catch (Exception e) {
                        throw new RuntimeException("Unable to create new instance: " + type.getName(), e);
                    }
                }
            };
            POOLS.put(type, pool);
        }
        return pool;
    }

    public static <T> T obtain(Class<T> type) {
        return get(type).obtain();
    }
}
