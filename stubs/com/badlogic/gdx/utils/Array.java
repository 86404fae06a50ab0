// Stand-in for libGDX utils.Array<T>: an ordered, resizable array.
package com.badlogic.gdx.utils;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Random;

/**
 * No equals or hashCode is defined, so two arrays are equal only when they are the same object.
 * libGDX's Array compares ordered arrays element by element.
 */
public class Array<T> implements Iterable<T> {
    static final Random RANDOM = new Random();

    /**
     * The items array is private here, while libGDX exposes a public typed items array that
     * callers index directly.
     */
    private Object[] items;
    public int size;

    public Array() {
        items = new Object[16];
    }

    public Array(Array<? extends T> other) {
        items = Arrays.copyOf(other.items, Math.max(16, other.size));
        size = other.size;
    }

    public void add(T value) {
        if (size == items.length) items = Arrays.copyOf(items, Math.max(8, size * 2));
        items[size++] = value;
    }

    public void clear() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }

    public void shuffle() {
        for (int i = size - 1; i >= 0; i--) {
            int ii = RANDOM.nextInt(i + 1);
            Object t = items[i];
            items[i] = items[ii];
            items[ii] = t;
        }
    }

    @SuppressWarnings("unchecked")
    public T first() {
        if (size == 0) throw new IllegalStateException("Array is empty.");
        return (T) items[0];
    }

    public void addAll(Array<? extends T> other) {
        for (int i = 0; i < other.size; i++) add(other.get(i));
    }

    @SuppressWarnings("unchecked")
    public T get(int index) {
        if (index >= size) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + size);
        return (T) items[index];
    }

    public void set(int index, T value) {
        if (index >= size) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + size);
        items[index] = value;
    }

    public boolean contains(T value, boolean identity) {
        return indexOf(value, identity) >= 0;
    }

    @SuppressWarnings("unchecked")
    public T peek() {
        if (size == 0) throw new IllegalStateException("Array is empty.");
        return (T) items[size - 1];
    }

    @SuppressWarnings("unchecked")
    public T pop() {
        if (size == 0) throw new IllegalStateException("Array is empty.");
        T v = (T) items[--size];
        items[size] = null;
        return v;
    }

    public int indexOf(T value, boolean identity) {
        for (int i = 0; i < size; i++) {
            Object o = items[i];
            if (identity || value == null ? o == value : value.equals(o)) return i;
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    public void sort(Comparator<? super T> comparator) {
        Arrays.sort((T[]) items, 0, size, comparator);
    }

    public void insert(int index, T value) {
        if (index > size) throw new IndexOutOfBoundsException("index can't be > size: " + index + " > " + size);
        if (size == items.length) items = Arrays.copyOf(items, Math.max(8, size * 2));
        System.arraycopy(items, index, items, index + 1, size - index);
        items[index] = value;
        size++;
    }

    @SuppressWarnings("unchecked")
    public T random() {
        return size == 0 ? null : (T) items[RANDOM.nextInt(size)];
    }

    public boolean removeValue(T value, boolean identity) {
        int i = indexOf(value, identity);
        if (i < 0) return false;
        removeIndex(i);
        return true;
    }

    @SuppressWarnings("unchecked")
    public T removeIndex(int index) {
        if (index >= size) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + size);
        T v = (T) items[index];
        size--;
        System.arraycopy(items, index + 1, items, index, size - index);
        items[size] = null;
        return v;
    }

    public int size() {
        return size;
    }

    /**
     * A new iterator is made on each call, so loops can nest to any depth. libGDX by default
     * reuses two cached iterators and throws when loops nest deeper than that.
     */
    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            int index;

            @Override
            public boolean hasNext() {
                return index < size;
            }

            @Override
            @SuppressWarnings("unchecked")
            public T next() {
                if (index >= size) throw new NoSuchElementException(String.valueOf(index));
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
        for (int i = 0; i < size; i++) sb.append(i > 0 ? ", " : "").append(items[i]);
        return sb.append(']').toString();
    }
}
