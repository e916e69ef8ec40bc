package io.app.core;

/**
 * Position-based seeking: getPosition reports the current position as a long, and seek requests a
 * new one and reports a boolean result.
 */
public interface Seekable {
    long getPosition();
    boolean seek(long position);
}
