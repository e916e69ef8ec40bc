/*
 * Per-thread value that starts as 0L the first time each thread reads it.
 */
package io.app.core;

public final class LongThreadLocal extends ThreadLocal
{
    @Override
    public final Object initialValue() {
        return 0L;
    }
}
