// Stand-in for libGDX utils.Pools (obfuscated name e.c.a.a0.d0): one reflection pool per class.
package e.c.a.a0;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public class d0 {
    private static final Map<Class<?>, c0<?>> POOLS = new HashMap<>();

    /** free(object) */
    @SuppressWarnings("unchecked")
    public static void a(Object object) {
        if (object == null) throw new IllegalArgumentException("object cannot be null.");
        c0<Object> pool = (c0<Object>) d(object.getClass(), 100);
        pool.free(object);
    }

    /** get(type) */
    public static <T> c0<T> c(Class<T> type) {
        return d(type, 100);
    }

    /** get(type, max) */
    @SuppressWarnings("unchecked")
    public static synchronized <T> c0<T> d(Class<T> type, int max) {
        c0<T> pool = (c0<T>) POOLS.get(type);
        if (pool == null) {
            pool = new c0<T>(4, max) {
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

    /** obtain(type) */
    public static <T> T e(Class<T> type) {
        return c(type).f();
    }
}
