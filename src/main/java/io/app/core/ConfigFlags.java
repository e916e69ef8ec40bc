/*
 * Declares four boolean status queries that an implementation answers.
 */
package io.app.core;

public interface ConfigFlags {
    boolean isDebug();

    boolean isSupported();

    boolean isEnabled();

    boolean isReady();
}
