/*
 * Builds a string cache key from an input value and its KeyParams.
 */
package io.app.core;

public interface CacheKeyFactory<T> {
    String createKey(T input, KeyParams encryption);
}
