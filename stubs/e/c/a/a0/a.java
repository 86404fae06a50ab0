// Stand-in for libGDX utils.Array<T> (obfuscated name e.c.a.a0.a): an ordered, resizable array.
package e.c.a.a0;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Random;

public class a<T> implements Iterable<T> {
    static final Random RANDOM = new Random();

    private Object[] items;
    /** size */
    public int c;

    public a() {
        items = new Object[16];
    }

    public a(a<? extends T> other) {
        items = Arrays.copyOf(other.items, Math.max(16, other.c));
        c = other.c;
    }

    /** add(value) */
    public void b(T value) {
        if (c == items.length) items = Arrays.copyOf(items, Math.max(8, c * 2));
        items[c++] = value;
    }

    public void clear() {
        Arrays.fill(items, 0, c, null);
        c = 0;
    }

    /** shuffle() */
    public void D() {
        for (int i = c - 1; i >= 0; i--) {
            int ii = RANDOM.nextInt(i + 1);
            Object t = items[i];
            items[i] = items[ii];
            items[ii] = t;
        }
    }

    @SuppressWarnings("unchecked")
    public T first() {
        if (c == 0) throw new IllegalStateException("Array is empty.");
        return (T) items[0];
    }

    /** addAll(array) */
    public void g(a<? extends T> other) {
        for (int i = 0; i < other.c; i++) b(other.get(i));
    }

    @SuppressWarnings("unchecked")
    public T get(int index) {
        if (index >= c) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + c);
        return (T) items[index];
    }

    public void set(int index, T value) {
        if (index >= c) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + c);
        items[index] = value;
    }

    /** contains(value, identity) */
    public boolean m(T value, boolean identity) {
        return s(value, identity) >= 0;
    }

    @SuppressWarnings("unchecked")
    public T peek() {
        if (c == 0) throw new IllegalStateException("Array is empty.");
        return (T) items[c - 1];
    }

    @SuppressWarnings("unchecked")
    public T pop() {
        if (c == 0) throw new IllegalStateException("Array is empty.");
        T v = (T) items[--c];
        items[c] = null;
        return v;
    }

    /** indexOf(value, identity) */
    public int s(T value, boolean identity) {
        for (int i = 0; i < c; i++) {
            Object o = items[i];
            if (identity || value == null ? o == value : value.equals(o)) return i;
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    public void sort(Comparator<? super T> comparator) {
        Arrays.sort((T[]) items, 0, c, comparator);
    }

    /** insert(index, value) */
    public void t(int index, T value) {
        if (index > c) throw new IndexOutOfBoundsException("index can't be > size: " + index + " > " + c);
        if (c == items.length) items = Arrays.copyOf(items, Math.max(8, c * 2));
        System.arraycopy(items, index, items, index + 1, c - index);
        items[index] = value;
        c++;
    }

    /** random() */
    @SuppressWarnings("unchecked")
    public T v() {
        return c == 0 ? null : (T) items[RANDOM.nextInt(c)];
    }

    /** removeValue(value, identity) */
    public boolean y(T value, boolean identity) {
        int i = s(value, identity);
        if (i < 0) return false;
        removeIndex(i);
        return true;
    }

    @SuppressWarnings("unchecked")
    public T removeIndex(int index) {
        if (index >= c) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + c);
        T v = (T) items[index];
        c--;
        System.arraycopy(items, index + 1, items, index, c - index);
        items[c] = null;
        return v;
    }

    public int size() {
        return c;
    }

    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            int index;

            @Override
            public boolean hasNext() {
                return index < c;
            }

            @Override
            @SuppressWarnings("unchecked")
            public T next() {
                if (index >= c) throw new NoSuchElementException(String.valueOf(index));
                return (T) items[index++];
            }

            @Override
            public void remove() {
                removeIndex(--index);
            }
        };
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < c; i++) sb.append(i > 0 ? ", " : "").append(items[i]);
        return sb.append(']').toString();
    }
}
