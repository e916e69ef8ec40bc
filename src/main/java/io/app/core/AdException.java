/*
 * Exception for ad failures, optionally wrapping an underlying cause.
 */
package io.app.core;

public class AdException extends BaseException {
    public AdException() {
    }

    public AdException(Throwable thrown) {
        super(thrown);
    }
}
