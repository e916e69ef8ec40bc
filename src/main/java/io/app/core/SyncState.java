/*
 * Shared lock plus volatile state and timestamp fields, starting at 1 and 0.
 */
package io.app.core;

public final class SyncState {
    public final Object lock = new Object();
    public volatile int state = 1;
    public volatile long timestamp = 0L;

    public SyncState(SyncConfig syncConfig) {
    }
}
