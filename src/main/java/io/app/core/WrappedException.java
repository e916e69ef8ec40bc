package io.app.core;

/**
 * Passes both the message and the cause to the base class.
 */
public final class WrappedException extends BaseException {
    public WrappedException(String str, Throwable th) {
        super(str, th);
    }
}
