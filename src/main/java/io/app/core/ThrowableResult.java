/*
 * Base type for results that expose a Throwable through getError.
 */
package io.app.core;

public abstract class ThrowableResult {
    public abstract Throwable getError();
}
