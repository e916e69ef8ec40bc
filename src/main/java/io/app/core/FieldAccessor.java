/*
 * Abstract offset-based field reader and writer with two shared implementations, a
 * SafeFieldAccessor and a FastFieldAccessor, each created once when the class initializes.
 */
package io.app.core;

public abstract class FieldAccessor {
    public static final FieldAccessor safeAccessor;
    public static final FieldAccessor fastAccessor;

    public abstract void readOffset(Object oldPojo, long off);
    public abstract void writeOffset(Object oldPojo, Object f, long off);

    static {
        safeAccessor = new SafeFieldAccessor();
        fastAccessor = new FastFieldAccessor();
    }
}
