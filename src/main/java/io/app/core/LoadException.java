/*
 * Checked exception built from an integer code, with or without a cause.
 */
package io.app.core;

public final class LoadException extends Exception {
    public LoadException(int code) {
    }

    public LoadException(int code, Exception cause) {
        super(cause);
    }
}
