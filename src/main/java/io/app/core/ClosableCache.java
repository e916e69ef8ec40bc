package io.app.core;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class ClosableCache {

    public final Map<String, Object> values = new HashMap<>();
    public final Set<Closeable> closeables = new LinkedHashSet<>();
    public volatile boolean closed = false;

    /**
     * Get the value. if it doesn't exist set value attached with given
     * key and return the set value.
     * <p class="note"><strong>Note:</strong> If the cache is already closed,
     * the returned object is closed immediately.
     *
     * @param key of the value.
     * @param value to store if the key is absent.
     * @return actual value or the given object if it was absent of the cache.
     */
    @SuppressWarnings("unchecked")
    public <T> T getOrPut(String key, T value) {
        Object existing;
        // The lookup and the insert share one lock, so the first value stored for a key wins. A
        // later caller gets the stored value, and its own value is neither stored nor closed.
        synchronized (values) {
            existing = values.get(key);
            if (existing == null)
                values.put(key, value);
        }
        T saved = existing != null
                ? (T) existing
                : value;
        // closed is read after the insert, so a value added while the cache is closing is still
        // closed.
        if (closed) // closed was set before adding, so we close it here.
            closeQuietly(saved);
        return saved;
    }

    /**
     * Get the value associated with given key.
     *
     * @param key of the value.
     * @return associated value.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        Map<String, Object> values = this.values;
        if (values == null) return null;
        synchronized (values) {
            return (T) values.get(key);
        }
    }

    /**
     * Hook that does nothing by default.
     */
    public void onClose() {
    }

    // an IOException from close() is rethrown unchecked
    public static void closeQuietly(Object closeable) {
        // Null and objects that are not Closeable are ignored.
        if (closeable instanceof Closeable) {
            try {
                ((Closeable) closeable).close();
            } catch (IOException r) {
                throw new RuntimeException(r);
            }
        }
    }
}
