/*
 * Holds fixed network settings: cache, compression and security flags, a retry count and a thread
 * count.
 */
package io.app.core;

public final class NetworkOptions {
    public final boolean cacheEnabled;
    public final boolean compress;
    public final boolean secure;
    public final int maxRetries;
    public final int threadCount;

    // Each set bit of defaultsMask replaces the matching argument with its default value
    public NetworkOptions(boolean cacheEnabled, boolean compress, boolean secure, int maxRetries, int threadCount, int defaultsMask) {
        this.cacheEnabled = (defaultsMask & 1) != 0 ? true : cacheEnabled;
        this.compress = (defaultsMask & 2) != 0 ? true : compress;
        this.secure = (defaultsMask & 4) != 0 ? true : secure;
        // The defaults are true for the three flags, 4 retries and 2 threads. For example, mask
        // 0x18 keeps the given flags but sets maxRetries to 4 and threadCount to 2.
        this.maxRetries = (defaultsMask & 8) != 0 ? 4 : maxRetries;
        this.threadCount = (defaultsMask & 0x10) != 0 ? 2 : threadCount;
    }

}
