/*
 * Two boolean queries, enabled and ready, that implementers answer about their own state.
 */
package io.app.core;

public interface StateFlags {
    boolean isEnabled();

    boolean isReady();
}
