// Stand-in for libGDX utils.Pool<T> (obfuscated name e.c.a.a0.c0) with nested Poolable (c0.a).
package e.c.a.a0;

import java.util.ArrayList;
import java.util.List;

public abstract class c0<T> {
    /** Pool.Poolable */
    public interface a {
        void reset();
    }

    /** max: the most free objects the pool keeps */
    public final int a;
    private final List<T> free = new ArrayList<>();

    public c0() {
        this(16, Integer.MAX_VALUE);
    }

    public c0(int initialCapacity, int max) {
        this.a = max;
    }

    protected abstract T newObject();

    /** getFree() */
    public int d() {
        return free.size();
    }

    /** obtain() */
    public T f() {
        return free.isEmpty() ? newObject() : free.remove(free.size() - 1);
    }

    /** free(object): keeps it (reset) while fewer than max are free. */
    public void free(T object) {
        if (object == null) throw new IllegalArgumentException("object cannot be null.");
        if (free.size() < a) {
            free.add(object);
            reset(object);
        } else {
            discard(object);
        }
    }

    protected void reset(T object) {
        if (object instanceof a) ((a) object).reset();
    }

    protected void discard(T object) {
        reset(object);
    }
}
