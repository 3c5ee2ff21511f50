package app.circle.text;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;

/**
 * A fixed-size stack of weak references. Pooled objects can be collected, so get may return null
 * even when the stack is not empty.
 */
@SuppressWarnings("unchecked")
public final class WeakObjectPool<T> {

    public final int maxSize;
    public final WeakReference<T>[] items;
    public int topIndex = -1;


    /**
     * Creates a pool with default maximum size.
     *
     * @see #WeakObjectPool(int)
     */
    public WeakObjectPool() {
        this(5);
    }

    /**
     * Creates a pool with a given maximum size.
     *
     * @param maxSize number of items that pool can hold.
     */
    public WeakObjectPool(int maxSize) {
        this.maxSize = maxSize;
        // Generic arrays cannot be created directly, so the array is built reflectively and cast.
        items = (WeakReference<T>[]) Array.newInstance(WeakReference.class, maxSize);
    }


    /**
     * Empty this object pool.
     */
    public synchronized void clearPool() {
        for (int i = 0; i < items.length; i++) {
            if (items[i] != null) {
                items[i].clear();
            }
            items[i] = null;
        }
        topIndex = -1;
    }


    /**
     * Gets an item from the pool. If the pool is empty,
     * then {@code null} is returned.
     *
     * @return item from pool or {@code null} if empty.
     */
    public synchronized T get() {
        // topIndex -1 means empty; otherwise the top slot is popped and cleared.
        if (topIndex == -1 || topIndex > items.length) return null;
        T t = items[topIndex].get();
        items[topIndex] = null;
        topIndex = topIndex - 1;
        return t;
    }

    /**
     * Returns an item to the pool.
     *
     * @param item item to return.
     * @return {@code true} if pool is not full so {@code put} saved {@code item} in pool, else {@code false}.
     */
    public synchronized boolean put(T item) {
        final boolean success;
        // Pushes until topIndex reaches maxSize - 1. With the default 5, slots 0 to 4 fill and the
        // sixth put returns false.
        if (topIndex == -1 || topIndex < items.length - 1) {
            topIndex = topIndex + 1;
            items[topIndex] = new WeakReference<>(item);
            success = true;
        } else {
            success = false;
        }
        return success;
    }

    /**
     * Capacity of this pool.
     *
     * @return max number of objects to be held.
     */
    public int size() {
        // Reports capacity, not how many items are held.
        return null == items ? 0 : items.length;
    }
}
