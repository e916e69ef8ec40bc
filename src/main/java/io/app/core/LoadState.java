/*
 * Pairs a flag with a priority. DEFAULT is disabled with priority 0, and the constructor stores
 * its preloaded argument as enabled.
 */
package io.app.core;

public final class LoadState {
    public static final LoadState DEFAULT = new LoadState(false, 0);
    public final boolean enabled;
    public final int priority;

    public LoadState(boolean preloaded, int priority) {
        this.enabled = preloaded;
        this.priority = priority;
    }
}
