/*
 * Abstract base with two no-op constructors; the Checks argument is ignored.
 */
package io.app.core;

public abstract class BaseHandle {
    public BaseHandle(Checks checks) {}
    public BaseHandle() {}
}
